/*
 * Abstract binding holding the description and title text views and a web view. Its constructor
 * stores the three views and tells the base binding that no observable local fields are tracked.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewContentBinding extends ViewDataBinding {

  @NonNull
  public final TextView descriptionView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final WebView webView;

  protected WebViewContentBinding(Object _bindingComponent, View _root,
      TextView descriptionView, TextView titleView, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.webView = webView;
  }

}
