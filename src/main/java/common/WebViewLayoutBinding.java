/*
 * Abstract binding for a web page layout that keeps its progress bar, web view, header, refresh
 * layouts and containers as final fields.
 */
package common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
   public final ProgressBar progressBar;
   public final RelativeLayout relativeLayout;
   public final WebViewHeader relativeLayout2;
   public final RelativeLayout innerLayout;
   public final ColoredSwipeRefreshLayout swipeRefreshLayout;
   public final ColoredSwipeRefreshLayout swipeRefreshLayout2;
   public final RelativeLayout containerLayout;
   public final ImageView2 imageView;
   public final WebView webView;

   /**
    * The argument order differs from the field order: webView comes second and imageView comes
    * before containerLayout, so callers must follow the parameter list, not the declarations.
    */
   protected WebViewLayoutBinding(Object bindingComponent, View root, ProgressBar progressBar, WebView webView, RelativeLayout relativeLayout, WebViewHeader relativeLayout2, RelativeLayout innerLayout, ColoredSwipeRefreshLayout swipeRefreshLayout, ColoredSwipeRefreshLayout swipeRefreshLayout2, ImageView2 imageView, RelativeLayout containerLayout) {
      // One local field id is reserved for an observable object that a subclass may track.
      super(bindingComponent, root, 1);
      this.progressBar = progressBar;
      this.webView = webView;
      this.relativeLayout = relativeLayout;
      this.relativeLayout2 = relativeLayout2;
      this.innerLayout = innerLayout;
      // The two swipe refresh layouts arrive as separate arguments and are kept as distinct
      // fields.
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.swipeRefreshLayout2 = swipeRefreshLayout2;
      this.imageView = imageView;
      this.containerLayout = containerLayout;
   }
}
