/*
 * Abstract base binding that exposes a compose view and an expandable floating button, passed in
 * that order; it registers no observed fields with ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

public abstract class FloatingButtonBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final FloatingButtonExpandable floatingButton;

    protected FloatingButtonBinding(Object obj, View view, ComposeView composeView, FloatingButtonExpandable floatingButton) {
        super(obj, view, 0);
        this.composeView = composeView;
        this.floatingButton = floatingButton;
    }
}
