/*
 * Data binding base for a layout holding one ComposeView, which the constructor stores in a public
 * final field.
 */
package o;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBindingSingle extends ViewDataBinding {
    public final ComposeView composeView;
    protected ComposeViewBindingSingle(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeView = composeView;
    }
}
