package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the scheduling item binding: icon, title and divider.
 */
public abstract class ItemSchedulingBindingBase extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final View divider;
    public final TextView title;

    protected ItemSchedulingBindingBase(Object bindingComponent, View root, AppCompatImageView icon,
            View divider, TextView title) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.divider = divider;
        this.title = title;
    }
}
