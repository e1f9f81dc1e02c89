package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LaunchImageBindingImpl: the views it maps from its layout.
 */
public abstract class LaunchImageBinding extends ViewDataBinding {
    public final ImageView launchImageView;

    protected LaunchImageBinding(Object bindingComponent, View root, ImageView launchImageView) {
        super(bindingComponent, root, 0);
        this.launchImageView = launchImageView;
    }
}
