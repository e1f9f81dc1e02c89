package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fcl.garnetec.setting.view.ColorSettingSpinner;
import fcl.garnetec.setting.view.LineWidthSettingSpinner;

/**
 * Abstract data binding base of FenvoZaDialogBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that FenvoZaDialogBindingImpl sets.
 */
public abstract class AbstractFenvoZaDialogBinding extends ViewDataBinding {

    public final android.widget.TextView cancel;
    public final ColorSettingSpinner colorSetting;
    public final AppCompatTextView displayName;
    public final View divider;
    public final android.widget.TextView init;
    public final android.widget.TextView label1;
    public final LineWidthSettingSpinner lineWidthSetting;
    public final android.widget.TextView submit;
    public final android.widget.TextView title;

    protected AbstractFenvoZaDialogBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView cancel, ColorSettingSpinner colorSetting, AppCompatTextView displayName, View divider, android.widget.TextView init, android.widget.TextView label1, LineWidthSettingSpinner lineWidthSetting, android.widget.TextView submit, android.widget.TextView title) {
        super(bindingComponent, rootView, 0);
        this.cancel = cancel;
        this.colorSetting = colorSetting;
        this.displayName = displayName;
        this.divider = divider;
        this.init = init;
        this.label1 = label1;
        this.lineWidthSetting = lineWidthSetting;
        this.submit = submit;
        this.title = title;
    }
}
