package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link CheckBoxSubmitBinding} binds, one field per view with an id.
 */
public abstract class CheckBoxSubmitBindingBase extends ViewDataBinding {
    public final AppCompatImageView checkBox;
    public final LinearLayoutCompat checkBoxLayout;
    public final android.widget.TextView submit;

    protected CheckBoxSubmitBindingBase(Object bindingComponent, View root, AppCompatImageView checkBox, LinearLayoutCompat checkBoxLayout, android.widget.TextView submit) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.checkBoxLayout = checkBoxLayout;
        this.submit = submit;
    }
}
