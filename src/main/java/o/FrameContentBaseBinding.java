package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the content frame layout.
 */
public abstract class FrameContentBaseBinding extends ViewDataBinding {
    public final FrameLayout frameContent;

    protected FrameContentBaseBinding(Object bindingComponent, View root, FrameLayout frameContent) {
        super(bindingComponent, root, 0);
        this.frameContent = frameContent;
    }
}
