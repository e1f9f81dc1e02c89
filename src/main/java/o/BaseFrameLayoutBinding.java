/*
 * Abstract data-binding base that gives subclasses a single FrameLayout from the inflated layout.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected BaseFrameLayoutBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}
