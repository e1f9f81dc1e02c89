package o;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the web_content layout, exposing its child views and a bindable text value.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final android.widget.TextView titleText;

  public final LinearLayout contentLayout;

  public final android.widget.TextView subtitleText;

  public final View divider;

  public final android.widget.TextView valueText;

  public final android.widget.TextView footerText;

  public final WebView webView;

  @Bindable
  protected String text;

  protected WebViewBinding(Object bindingComponent, View root, android.widget.TextView titleText, LinearLayout contentLayout, android.widget.TextView subtitleText, View divider, android.widget.TextView valueText, android.widget.TextView footerText,
      WebView webView) {
    // Zero means this binding observes no local fields.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.valueText = valueText;
    this.footerText = footerText;
    this.webView = webView;
  }

  /**
   * Generated subclasses store the value and schedule a rebind.
   */
  public abstract void setText(final String text);

  /**
   * Inflates with no parent but attachToParent true; callers must not re-add the root themselves.
   */
  public static WebViewBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, ModuleR.layout.web_content, null, true, component);
  }
}
