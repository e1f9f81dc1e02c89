/*
 * Keeps final references to a title view, a PageSize view and a WebView, each supplied once
 * through the constructor.
 */
package realtime;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;
  public final PageSize pageSize;
  public final WebView webView;

  protected WebContentBinding(
      Object _bindingComponent, View _root, AppCompatTextView titleView, PageSize pageSize, WebView webView
  ) {
    // The 1 tells ViewDataBinding that this binding tracks one local observable field.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.pageSize = pageSize;
    this.webView = webView;
  }
}
