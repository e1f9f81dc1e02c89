package o;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ComposeCoordinatorBindingImpl} binds, one field per view with an id.
 */
public abstract class ComposeCoordinatorBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ComposeCoordinatorBinding(Object bindingComponent, View _root, ComposeView composeView) {
        super(bindingComponent, _root, 0);
        this.composeView = composeView;
    }
}
