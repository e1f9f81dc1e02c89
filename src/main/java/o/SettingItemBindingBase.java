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

/**
 * Abstract data binding base of SettingItemBinding: holds the views and included bindings the layout binds by id and
 * the variables that SettingItemBinding sets.
 */
public abstract class SettingItemBindingBase extends ViewDataBinding {

    public final Button button;
    public final AppCompatImageView checkBox;
    public final CheckBox divider;
    public final LinearLayout subtitleView;
    public final View titleView;
    public final android.widget.TextView view4;
    public final android.widget.TextView view1;

    protected String title;
    protected Boolean visible;
    protected String subtitle;
    protected Boolean enabled;

    protected SettingItemBindingBase(DataBindingComponent bindingComponent, View rootView, Button button, AppCompatImageView checkBox, CheckBox divider, LinearLayout subtitleView, View titleView, android.widget.TextView view4, android.widget.TextView view1) {
        super(bindingComponent, rootView, 0);
        this.button = button;
        this.checkBox = checkBox;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.view4 = view4;
        this.view1 = view1;
    }

    public abstract void setTitle(String str);

    public abstract void setVisible(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setEnabled(Boolean bool);
}
