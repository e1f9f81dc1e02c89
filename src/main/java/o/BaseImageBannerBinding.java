package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageBannerBinding: the views it maps from its layout.
 */
public abstract class BaseImageBannerBinding extends ViewDataBinding {
    public final ImageView imageBanner;

    protected BaseImageBannerBinding(Object bindingComponent, View root, ImageView imageBanner) {
        super(bindingComponent, root, 0);
        this.imageBanner = imageBanner;
    }
}
