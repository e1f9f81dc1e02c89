package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageAdIconBinding: the views it maps from its layout.
 */
public abstract class AdIconBinding extends ViewDataBinding {
    public final ImageView imageAdIcon;
    public final ConstraintLayout rootLayout;

    protected AdIconBinding(Object bindingComponent, View root, ImageView imageAdIcon, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.imageAdIcon = imageAdIcon;
        this.rootLayout = rootLayout;
    }
}
