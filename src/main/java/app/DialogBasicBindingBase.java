package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that DialogBasicBinding binds; DialogBasicBinding fills the fields.
 */
public abstract class DialogBasicBindingBase extends ViewDataBinding {
    public final android.widget.TextView dialogBasicTitle;
    public final android.widget.TextView textConfirm;

    protected DialogBasicBindingBase(Object bindingComponent, View root, android.widget.TextView dialogBasicTitle, android.widget.TextView textConfirm) {
        super(bindingComponent, root, 0);
        this.dialogBasicTitle = dialogBasicTitle;
        this.textConfirm = textConfirm;
    }
}
