package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of IntroBinding: the views it maps from its layout.
 */
public abstract class IntroBindingBase extends ViewDataBinding {
    public final ImageView bgImageView;
    public final ImageView copyImageView;
    public final TextView introButtonTextView;
    public final ImageView phoneImageView;

    protected IntroBindingBase(Object bindingComponent, View root, ImageView bgImageView, ImageView copyImageView, TextView introButtonTextView, ImageView phoneImageView) {
        super(bindingComponent, root, 0);
        this.bgImageView = bgImageView;
        this.copyImageView = copyImageView;
        this.introButtonTextView = introButtonTextView;
        this.phoneImageView = phoneImageView;
    }
}
