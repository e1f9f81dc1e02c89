package o;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a web page; one passed to super means one observable field, here pageSize.
 */
public abstract class WebPageBinding extends ViewDataBinding {

  public final PageSize pageSize;

  public final WebView webView;

  protected WebPageBinding(Object _bindingComponent, View _root, PageSize pageSize, WebView webView) {
    super(_bindingComponent, _root, 1);
    this.pageSize = pageSize;
    this.webView = webView;
  }
}
