package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a page with a web view, a progress bar, an error layout and two swipe refresh
 * layouts.
 */
public abstract class WebPageBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final RelativeLayout errorLayout;
    public final ImageView2 imageView;
    public final ProgressBar progressBar;
    public final ColoredSwipeRefreshLayout pullRefreshLayout;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    public final PageToolbar toolbar;
    public final WebView webView;

    /**
     * Parameters arrive in this order, not in field order; a swapped argument sets the wrong view
     * without any type error when both share a type.
     */
    protected WebPageBinding(Object obj, View view, ProgressBar progressBar, WebView webView, RelativeLayout relativeLayout, PageToolbar pageToolbar, RelativeLayout relativeLayout2, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout2, ImageView2 imageView2) {
        // 1 tells the base binding that one observable field is tracked.
        super(obj, view, 1);
        this.progressBar = progressBar;
        this.webView = webView;
        this.contentLayout = relativeLayout;
        this.toolbar = pageToolbar;
        this.errorLayout = relativeLayout2;
        this.swipeRefreshLayout = coloredSwipeRefreshLayout;
        this.pullRefreshLayout = coloredSwipeRefreshLayout2;
        this.imageView = imageView2;
    }
}
