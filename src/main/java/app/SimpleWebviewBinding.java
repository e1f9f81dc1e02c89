package app;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ToolbarSimpleWebviewBinding;
import o.ColoredSwipeRefreshLayout;

/**
 * Views of layout/activity_simple_webview: the included toolbar, the web view with its container
 * and pull-to-refresh layout, the error view's refresh layout, the progress bar and the related
 * stock banner.
 */
public abstract class SimpleWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NewsRelatedStockBannerView newsRelatedStockBanner;
    @NonNull
    public final RelativeLayout webViewContainer;
    /** Refresh layout around the error view; hidden again once a page loads. */
    @NonNull
    public final ColoredSwipeRefreshLayout secondaryRefreshLayout;
    /** Refresh layout around the web view. */
    @NonNull
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarSimpleWebviewBinding toolbar;

    protected SimpleWebviewBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar,
            WebView webView, RelativeLayout rootLayout, NewsRelatedStockBannerView newsRelatedStockBanner,
            RelativeLayout webViewContainer, ColoredSwipeRefreshLayout secondaryRefreshLayout,
            ColoredSwipeRefreshLayout swipeRefreshLayout, ToolbarSimpleWebviewBinding toolbar) {
        // One observed field: the included toolbar binding.
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
        this.webView = webView;
        this.rootLayout = rootLayout;
        this.newsRelatedStockBanner = newsRelatedStockBanner;
        this.webViewContainer = webViewContainer;
        this.secondaryRefreshLayout = secondaryRefreshLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
}
