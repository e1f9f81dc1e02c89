/*
 * Abstract data-binding base with two constructors for two view shapes that both contain a
 * WebView. One fills text rows, a content layout and a divider; the other fills a fragment
 * container, a progress indicator and an included content binding. Each constructor leaves the
 * other set of fields null. The bindable text is set through the abstract setText, and inflate
 * builds the web content layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class WebViewBinding extends ViewDataBinding {
  public final android.widget.TextView titleText;

  public final LinearLayout contentLayout;

  public final android.widget.TextView subtitleText;

  public final View divider;

  public final android.widget.TextView valueText;

  public final android.widget.TextView footerText;

  public final WebView webView;

  public final FragmentContainerView fragmentContainer;

  public final CircularProgressIndicator progressIndicator;

  public final IncludedContentBinding contentView;

  @Bindable
  protected String text;

  /**
   * Registers no observable local fields; fragmentContainer, progressIndicator and contentView
   * stay null, so code using them must know which constructor built the binding.
   */
  protected WebViewBinding(Object bindingComponent, View root, android.widget.TextView titleText, LinearLayout contentLayout, android.widget.TextView subtitleText, View divider, android.widget.TextView valueText, android.widget.TextView footerText,
      WebView webView) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.valueText = valueText;
    this.footerText = footerText;
    this.webView = webView;
    this.fragmentContainer = null;
    this.progressIndicator = null;
    this.contentView = null;
  }

  protected WebViewBinding(Object _bindingComponent, View _root,
      FragmentContainerView fragmentContainer, CircularProgressIndicator progressIndicator,
      IncludedContentBinding contentView, WebView webView) {
    // Registers one observable local field for a subclass to track; the text-row fields stay null.
    super(_bindingComponent, _root, 1);
    this.fragmentContainer = fragmentContainer;
    this.progressIndicator = progressIndicator;
    this.contentView = contentView;
    this.webView = webView;
    this.titleText = null;
    this.contentLayout = null;
    this.subtitleText = null;
    this.divider = null;
    this.valueText = null;
    this.footerText = null;
  }

  public abstract void setText(final String text);

  public static WebViewBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing true asks to attach, but with a null parent the flag has no effect and the inflated
    // root is returned unattached.
    return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.web_content, null, true, component);
  }
}
