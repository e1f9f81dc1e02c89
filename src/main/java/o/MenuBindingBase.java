package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of MenuBinding: the views it maps from its layout.
 */
public abstract class MenuBindingBase extends ViewDataBinding {
    public final LinearLayout layoutMenuEdit;
    public final LinearLayout layoutMenuSetting;

    protected MenuBindingBase(Object bindingComponent, View root, LinearLayout layoutMenuEdit, LinearLayout layoutMenuSetting) {
        super(bindingComponent, root, 0);
        this.layoutMenuEdit = layoutMenuEdit;
        this.layoutMenuSetting = layoutMenuSetting;
    }
}
