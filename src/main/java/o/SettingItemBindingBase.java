package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of SettingItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that SettingItemBinding sets.
 */
public abstract class SettingItemBindingBase extends ViewDataBinding {

    public final Button button;
    public final AppCompatImageView checkBox;
    public final CheckBox divider;
    public final LinearLayout layoutContent;
    public final View view3;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    protected String title;
    protected Boolean visible;
    protected String subtitle;
    protected Boolean enabled;

    protected SettingItemBindingBase(DataBindingComponent bindingComponent, View rootView, Button button, AppCompatImageView checkBox, CheckBox divider, LinearLayout layoutContent, View view3, android.widget.TextView subtitleView, android.widget.TextView titleView) {
        super(bindingComponent, rootView, 0);
        this.button = button;
        this.checkBox = checkBox;
        this.divider = divider;
        this.layoutContent = layoutContent;
        this.view3 = view3;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String str);

    public abstract void setVisible(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setEnabled(Boolean bool);
}
