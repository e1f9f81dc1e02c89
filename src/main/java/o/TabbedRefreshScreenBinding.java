/*
 * Abstract data-binding base for a screen with an app bar, a colored swipe-to-refresh container, a
 * tab component, a Compose view, and several image and text views. It only holds references to the
 * views that a generated subclass finds in its layout and passes to the constructor. It declares
 * no binding variables.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TabbedRefreshScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ComposeView composeView;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    /**
     * A nested binding for an included layout rather than a plain view, so the included layout's
     * own views are reached through it.
     */
    public final IncludedLayoutBinding includedLayout;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    public final TabComponentStyle2AndroidView tabComponent;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;

    protected TabbedRefreshScreenBinding(Object obj, View view, AppBarLayout appBarLayout, ComposeView composeView, FrameLayout frameLayout, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, IncludedLayoutBinding includedLayout, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout, TabComponentStyle2AndroidView tabComponentStyle2AndroidView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // The 0 tells ViewDataBinding there are no local observable fields to track, so no
        // field-change callbacks are registered for this layout.
        super(obj, view, 0);
        this.appBarLayout = appBarLayout;
        this.composeView = composeView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        // Each argument is stored in the field at the matching position. Generic names such as
        // imageView1 to imageView3 follow the parameter order, so a subclass must pass its views
        // in exactly this order.
        this.imageView1 = appCompatImageView;
        this.imageView2 = appCompatImageView2;
        this.imageView3 = appCompatImageView3;
        this.includedLayout = includedLayout;
        this.swipeRefreshLayout = coloredSwipeRefreshLayout;
        this.tabComponent = tabComponentStyle2AndroidView;
        this.textView1 = appCompatTextView;
        this.textView2 = appCompatTextView2;
        this.textView3 = appCompatTextView3;
        this.textView4 = appCompatTextView4;
    }
}
