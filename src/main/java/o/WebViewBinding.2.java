package o;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for the web content screen. It holds a fragment container, a progress indicator, an
 * included content binding and a WebView.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final CircularProgressIndicator progressIndicator;

  public final IncludedContentBinding contentView;

  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root,
      FragmentContainerView fragmentContainer, CircularProgressIndicator progressIndicator,
      IncludedContentBinding contentView, WebView webView) {
    // Reserves one observable local-field slot, so at most one observable can drive rebinds here.
    super(_bindingComponent, _root, 1);
    this.fragmentContainer = fragmentContainer;
    this.progressIndicator = progressIndicator;
    this.contentView = contentView;
    this.webView = webView;
  }
}
