/*
 * Abstract data-binding class that keeps direct references to its layout's three ComposeViews, two
 * icons, a LineView and a StatusView, so subclasses and callers reach them without looking them
 * up.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding extends ViewDataBinding {
    public final ComposeView composeFirst;
    public final ComposeView composeSecond;
    public final ComposeView composeThird;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final LineView lineView;
    public final StatusView statusView;

    /**
     * Parameters arrive in a different order than the fields: the second ComposeView is the fourth
     * argument and the third ComposeView is the last.
     */
    protected ComposeBinding(Object obj, View view, ComposeView composeView, LineView lineView, ComposeView composeView2, StatusView statusView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ComposeView composeView3) {
        // Passes 0 as the local field count, so this binding observes no fields of its own.
        super(obj, view, 0);
        this.composeFirst = composeView;
        this.lineView = lineView;
        this.composeSecond = composeView2;
        this.statusView = statusView;
        this.iconFirst = appCompatImageView;
        this.iconSecond = appCompatImageView2;
        this.composeThird = composeView3;
    }
}
