package o;

import app.NewsRelatedStockBannerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.ToolbarSimpleWebviewBinding;

/**
 * Abstract data binding base of ActivitySimpleWebviewBinding: holds the views and included bindings the layout binds by id and
 * the variables that ActivitySimpleWebviewBinding sets.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {

    public final ProgressBar rootLayout;
    public final WebView activitySimpleWebviewWebview;
    public final RelativeLayout view0;
    public final NewsRelatedStockBannerView layoutNewsRelatedStockBanner;
    public final RelativeLayout mainRelativeLayout;
    public final ColoredSwipeRefreshLayout refreshLayoutForErrorView;
    public final ColoredSwipeRefreshLayout refreshLayoutForWebview;
    public final ToolbarSimpleWebviewBinding toolbar;
    public final RelativeLayout webViewRootLayout;

    protected WebViewBindingBase(DataBindingComponent bindingComponent, View rootView, ProgressBar rootLayout, WebView activitySimpleWebviewWebview, RelativeLayout view0, NewsRelatedStockBannerView layoutNewsRelatedStockBanner, RelativeLayout mainRelativeLayout, ColoredSwipeRefreshLayout refreshLayoutForErrorView, ColoredSwipeRefreshLayout refreshLayoutForWebview, ToolbarSimpleWebviewBinding toolbar, RelativeLayout webViewRootLayout) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.activitySimpleWebviewWebview = activitySimpleWebviewWebview;
        this.view0 = view0;
        this.layoutNewsRelatedStockBanner = layoutNewsRelatedStockBanner;
        this.mainRelativeLayout = mainRelativeLayout;
        this.refreshLayoutForErrorView = refreshLayoutForErrorView;
        this.refreshLayoutForWebview = refreshLayoutForWebview;
        this.toolbar = toolbar;
        this.webViewRootLayout = webViewRootLayout;
    }
}
