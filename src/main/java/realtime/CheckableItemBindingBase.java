package realtime;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that CheckableItemBinding binds; CheckableItemBinding fills the fields.
 */
public abstract class CheckableItemBindingBase extends ViewDataBinding {
    public final ImageView checkableItemIcon;
    public final CheckBox checkBox;
    public final AppCompatCheckedTextView checkedTextView;
    protected Boolean enabled;

    protected CheckableItemBindingBase(Object bindingComponent, View root, ImageView checkableItemIcon, CheckBox checkBox, AppCompatCheckedTextView checkedTextView) {
        super(bindingComponent, root, 0);
        this.checkableItemIcon = checkableItemIcon;
        this.checkBox = checkBox;
        this.checkedTextView = checkedTextView;
    }

    public abstract void setEnabled(Boolean enabled);
}
