package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ComposeConstraintBinding} binds, one field per view with an id.
 */
public abstract class AbstractComposeConstraintBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final ConstraintLayout view0;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;

    protected AbstractComposeConstraintBinding(Object bindingComponent, View _root, ComposeView composeView, ConstraintLayout view0, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        super(bindingComponent, _root, 0);
        this.composeView = composeView;
        this.view0 = view0;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
    }
}
