/*
 * Abstract data-binding holder that exposes the views of one content layout as typed final fields,
 * so callers reach them directly instead of looking them up by id. A concrete subclass passes
 * every view into the protected constructor, which only stores them.
 */
package shared;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final NestedScrollView scrollView;
    public final FrameLayout containerLayout;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;
    /**
     * A nested binding rather than a view; the views inside it are reached through its own fields.
     */
    public final StatusLayoutBinding statusView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    /**
     * The stubbed layout exists only after the stub is inflated, so its root and binding are read
     * through this proxy and are null until then.
     */
    public final ViewStubProxy viewStub;

    /**
     * Parameters come in a different order from the fields. titleView and subtitleView share a
     * type, so swapping them at a call site would still compile and would bind the wrong views.
     */
    protected ContentLayoutBinding(Object obj, View view, ComposeView composeView, NestedScrollView scrollView,
                                   FrameLayout containerLayout,
                                   AppCompatImageView imageView,
                                   StatusLayoutBinding statusView,
                                   LinearLayout linearLayout, RecyclerView recyclerView,
                                   ViewStubProxy viewStub,
                                   FragmentContainerView fragmentContainer, android.widget.TextView titleView,
                                   android.widget.TextView subtitleView) {
        // The third argument is the number of observable local fields ViewDataBinding tracks for
        // this binding, here one.
        super(obj, view, 1);
        this.composeView = composeView;
        this.scrollView = scrollView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.statusView = statusView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.viewStub = viewStub;
        this.fragmentContainer = fragmentContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
