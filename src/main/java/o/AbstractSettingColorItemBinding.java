package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fcl.garnetec.setting.view.ColorSettingSpinner;
import fcl.garnetec.setting.view.LineWidthSettingSpinner;

/**
 * Abstract data binding base of SettingColorItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that SettingColorItemBinding sets.
 */
public abstract class AbstractSettingColorItemBinding extends ViewDataBinding {

    public final View constraintLayout;
    public final AppCompatImageView checkBox;
    public final ColorSettingSpinner colorSpinner;
    public final LineWidthSettingSpinner lineWidthSpinner;
    public final AppCompatImageView more;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;
    public final View topSpace;

    protected AbstractSettingColorItemBinding(DataBindingComponent bindingComponent, View rootView, View constraintLayout, AppCompatImageView checkBox, ColorSettingSpinner colorSpinner, LineWidthSettingSpinner lineWidthSpinner, AppCompatImageView more, android.widget.TextView subtitle, android.widget.TextView title, View topSpace) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.checkBox = checkBox;
        this.colorSpinner = colorSpinner;
        this.lineWidthSpinner = lineWidthSpinner;
        this.more = more;
        this.subtitle = subtitle;
        this.title = title;
        this.topSpace = topSpace;
    }
}
