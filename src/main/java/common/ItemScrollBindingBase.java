package common;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemScrollBinding binds; ItemScrollBinding fills the fields.
 */
public abstract class ItemScrollBindingBase extends ViewDataBinding {
    public final LinearLayout itemBottomLayout;
    public final ItemScrollContent itemScrollContent;
    public final LinearLayout itemTopLayout;

    protected ItemScrollBindingBase(Object bindingComponent, View root, LinearLayout itemBottomLayout, ItemScrollContent itemScrollContent, LinearLayout itemTopLayout) {
        super(bindingComponent, root, 0);
        this.itemBottomLayout = itemBottomLayout;
        this.itemScrollContent = itemScrollContent;
        this.itemTopLayout = itemTopLayout;
    }
}
