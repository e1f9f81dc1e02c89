package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemDetailTextBindingImpl: the views it maps from its layout.
 */
public abstract class AbstractItemDetailBinding extends ViewDataBinding {
    public final ImageView imageIcon;
    public final TextView textTertiary;
    public final TextView textSecondary;
    public final TextView textPrimary;

    protected AbstractItemDetailBinding(Object bindingComponent, View root, ImageView imageIcon, TextView textTertiary, TextView textSecondary, TextView textPrimary) {
        super(bindingComponent, root, 0);
        this.imageIcon = imageIcon;
        this.textTertiary = textTertiary;
        this.textSecondary = textSecondary;
        this.textPrimary = textPrimary;
    }
}
