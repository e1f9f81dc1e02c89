package app;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ShippingAddressBindingImpl binds; ShippingAddressBindingImpl fills the fields.
 */
public abstract class ShippingAddressBinding extends ViewDataBinding {
    public final ImageView endIcon;
    public final android.widget.TextView typeView;
    public final ConstraintLayout rootLayout;
    public final android.widget.TextView numberView;
    public final View divider;
    public final ImageView iconView;
    public final android.widget.TextView nameView;
    protected AddressItem.Presenter presenter;

    protected ShippingAddressBinding(Object bindingComponent, View root, ImageView endIcon, android.widget.TextView typeView, ConstraintLayout rootLayout, android.widget.TextView numberView, View divider, ImageView iconView, android.widget.TextView nameView) {
        super(bindingComponent, root, 0);
        this.endIcon = endIcon;
        this.typeView = typeView;
        this.rootLayout = rootLayout;
        this.numberView = numberView;
        this.divider = divider;
        this.iconView = iconView;
        this.nameView = nameView;
    }

    public abstract void setPresenter(AddressItem.Presenter presenter);
}
