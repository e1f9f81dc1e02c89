/*
 * Data-binding class for one layout that holds a spacer view, a fragment container and a Compose
 * view; the constructor stores each reference and tracks no observable fields.
 */
package o;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final View spacer;
    public final FragmentContainerView fragmentContainer;
    public final ComposeView composeView;

    protected FragmentHostBinding(Object _bindingComponent, View _root, View spacer,
                                  FragmentContainerView fragmentContainer,
                                  ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.spacer = spacer;
        this.fragmentContainer = fragmentContainer;
        this.composeView = composeView;
    }
}
