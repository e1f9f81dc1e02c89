/*
 * Holds the views of a list screen as public final fields filled by a subclass. They cover a
 * Compose host, a pull-to-refresh layout, a RecyclerView, toolbar, loading view and title and
 * empty-state text.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final LoadingView loadingView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final PullRefreshLayout refreshLayout;
    public final AppCompatTextView textEmpty;
    public final AppCompatTextView textTitle;
    public final ListToolbar toolbar;
    public final View viewBottom;
    public final View viewTop;

    /**
     * The arguments arrive in a different order from the field declarations, and several share a
     * type. Positions must match the subclass call exactly, or views are silently swapped.
     */
    protected ListScreenBinding(Object obj, View view, ComposeView composeView, PullRefreshLayout refreshLayout, FrameLayout frameTop, LinearLayout linearLayout, FrameLayout frameBottom, View viewTop, View viewBottom, LoadingView loadingView, ListToolbar toolbar, RecyclerView recyclerView, AppCompatTextView textTitle, AppCompatTextView textEmpty) {
        // A local field count of 0 means this binding watches no observable fields.
        super(obj, view, 0);
        this.composeView = composeView;
        this.refreshLayout = refreshLayout;
        this.frameTop = frameTop;
        this.linearLayout = linearLayout;
        this.frameBottom = frameBottom;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textEmpty = textEmpty;
    }
}
