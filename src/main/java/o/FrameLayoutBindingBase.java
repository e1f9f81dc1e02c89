package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of FrameLayoutBindingImpl: the views it maps from its layout.
 */
public abstract class FrameLayoutBindingBase extends ViewDataBinding {
    public final FrameLayout rootFrame;

    protected FrameLayoutBindingBase(Object bindingComponent, View root, FrameLayout rootFrame) {
        super(bindingComponent, root, 0);
        this.rootFrame = rootFrame;
    }
}
