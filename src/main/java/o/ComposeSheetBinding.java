/*
 * Holds the views of a data-bound layout: a Compose host view plus three container layouts. A
 * generated subclass supplies them through the constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeSheetBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public final RelativeLayout relativeLayout;

    public final FrameLayout frameLayout;

    public final ConstraintLayout constraintLayout;

    protected ComposeSheetBinding(Object obj, View view, ComposeView composeView, ConstraintLayout constraintLayout, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        // Passes zero to the base class as the count of observed local fields, so this binding
        // itself watches no observable variables.
        super(obj, view, 0);
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
    }
}
