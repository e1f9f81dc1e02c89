/*
 * Binding for a layout that holds two Compose views and a WebView, with a static inflate that
 * creates the view tree and returns the typed binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewHolder extends ViewDataBinding {
    public final ComposeView composeView;
    public final ComposeView secondComposeView;
    public final WebView webView;

    protected WebViewHolder(Object bindingComponent,
                            View root,
                            ComposeView composeView,
                            ComposeView secondComposeView,
                            WebView webView) {

        // Zero local observable fields are registered, so the binding does not watch any
        // observable data.
        super(bindingComponent, root, 0);
        this.composeView = composeView;
        this.secondComposeView = secondComposeView;
        this.webView = webView;
    }

    public static WebViewHolder inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The layout is inflated with no parent and is not attached, so the root gets no parent
        // layout parameters and the caller must add it to a container. The default binding
        // component is used.
        return (WebViewHolder) inflateInternal(inflater, com.torlavia.stockplus.R.layout.web_view_holder, null, false, component);
    }
}
