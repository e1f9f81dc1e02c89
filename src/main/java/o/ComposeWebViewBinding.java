/*
 * Data-binding base for a layout holding a ComposeView, a TextView and a WebView, plus a bindable
 * Boolean enabled that generated subclasses apply through setEnabled. Both inflate helpers build
 * it from ResourceIds.Layout.composeWebView without attaching it to a parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeWebViewBinding extends ViewDataBinding {
    public final ComposeView composeView;
    @Bindable
    protected Boolean enabled;
    public final android.widget.TextView textView;
    public final WebView webView;

    public abstract void setEnabled(Boolean enabled);

    protected ComposeWebViewBinding(Object obj, View view, ComposeView composeView, android.widget.TextView textView, WebView webView) {
        // 0 means the binding tracks no observable local fields.
        super(obj, view, 0);
        this.composeView = composeView;
        this.textView = textView;
        this.webView = webView;
    }

    /**
     * attachToParent is false, so viewGroup only supplies layout params and the caller must add
     * the root view itself.
     */
    public static ComposeWebViewBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ComposeWebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.Layout.composeWebView, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public static ComposeWebViewBinding inflate(LayoutInflater layoutInflater) {
        return (ComposeWebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.Layout.composeWebView, null, false, DataBindingUtil.getDefaultComponent());
    }
}
