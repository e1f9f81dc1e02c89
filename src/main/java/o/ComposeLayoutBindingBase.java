package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the compose layouts that {@link ComposeLayoutBindingWithConstraint} and
 * {@link ComposeLayoutBinding} bind: the compose view, a frame and a relative layout.
 */
public abstract class ComposeLayoutBindingBase extends ViewDataBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;

    protected ComposeLayoutBindingBase(Object bindingComponent, View _root, ComposeView composeView, ConstraintLayout rootLayout, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        super(bindingComponent, _root, 0);
        this.composeView = composeView;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
    }

    /**
     * For a variant of the layout without the constraint root: that field stays null.
     */
    protected ComposeLayoutBindingBase(Object bindingComponent, View _root, ComposeView composeView, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        this(bindingComponent, _root, composeView, null, frameLayout, relativeLayout);
    }
}
