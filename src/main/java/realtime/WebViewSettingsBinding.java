/*
 * Abstract data-binding base for the web_view_settings layout, exposing three check boxes, three
 * web views and a text view, plus one bindable Boolean that a subclass applies through setEnabled.
 * The inflate helper builds it with the default binding component and no parent view.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox firstCheckBox;

  @NonNull
  public final WebView firstWebView;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final WebView secondWebView;

  @NonNull
  public final AppCompatCheckBox thirdCheckBox;

  @NonNull
  public final WebView thirdWebView;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Nullable Boolean, so null is a distinct state from false that a subclass must handle.
   */
  @Bindable
  protected Boolean enabled;

  /**
   * Parameters list the check boxes before the web views, unlike the field order, so callers must
   * pass them in this order.
   */
  protected WebViewSettingsBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox,
      AppCompatCheckBox thirdCheckBox, WebView firstWebView, WebView secondWebView,
      WebView thirdWebView, android.widget.TextView textView) {
    super(_bindingComponent, _root, 0);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.firstWebView = firstWebView;
    this.secondWebView = secondWebView;
    this.thirdWebView = thirdWebView;
    this.textView = textView;
  }

  /**
   * Implemented by the generated subclass to store the value and schedule a rebind.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static WebViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null parent and false attach flag return a detached view tree the caller must add to a
    // parent itself.
    return inflateInternal(inflater, R.layout.web_view_settings, null, false, component);
  }
}
