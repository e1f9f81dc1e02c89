/*
 * Data-binding base for web page layouts that supports two view sets through two constructors. One
 * constructor takes only a page size view and a WebView. The other takes a progress bar, a
 * WebView, content and error layouts, a toolbar, two refresh layouts and an image view. Only
 * webView is set by both, and every other field is null under one of the constructors, so callers
 * check for null. Both constructors register one observed local field with ViewDataBinding.
 */
package o;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public abstract class WebPageBinding extends ViewDataBinding {

  public final PageSize pageSize;

  public final WebView webView;

  public final RelativeLayout contentLayout;

  public final RelativeLayout errorLayout;

  public final ImageView2 imageView;

  public final ProgressBar progressBar;

  public final ColoredSwipeRefreshLayout pullRefreshLayout;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final PageToolbar toolbar;

  protected WebPageBinding(Object _bindingComponent, View _root, PageSize pageSize, WebView webView) {
    super(_bindingComponent, _root, 1);
    this.pageSize = pageSize;
    this.webView = webView;
    this.contentLayout = null;
    this.errorLayout = null;
    this.imageView = null;
    this.progressBar = null;
    this.pullRefreshLayout = null;
    this.swipeRefreshLayout = null;
    this.toolbar = null;
  }

  /**
   * Here pageSize is left null, and every other view comes from the arguments.
   */
  protected WebPageBinding(Object obj, View view, ProgressBar progressBar, WebView webView, RelativeLayout relativeLayout, PageToolbar pageToolbar, RelativeLayout relativeLayout2, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout2, ImageView2 imageView2) {
    super(obj, view, 1);
    this.progressBar = progressBar;
    this.webView = webView;
    this.contentLayout = relativeLayout;
    this.toolbar = pageToolbar;
    this.errorLayout = relativeLayout2;
    this.swipeRefreshLayout = coloredSwipeRefreshLayout;
    this.pullRefreshLayout = coloredSwipeRefreshLayout2;
    this.imageView = imageView2;
    this.pageSize = null;
  }
}
