package common;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of fragment_compose_view: the one ComposeView the screens set their content on.
 */
public abstract class FragmentComposeViewBinding extends ViewDataBinding {

    public final ComposeView composeView;

    protected FragmentComposeViewBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
}
