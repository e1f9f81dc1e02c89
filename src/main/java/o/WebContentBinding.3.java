package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for web content: title, subtitle and a WebView.
 */
public abstract class WebContentBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final WebView webView;

    /**
     * The parameter order differs from the field order; subclasses must pass subtitle, webView,
     * title.
     */
    protected WebContentBinding(Object _bindingComponent, View _root,
            TextView subtitleText,
            WebView webView,
            TextView titleText) {

        super(_bindingComponent, _root, 0);

        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.webView = webView;

    }

}
