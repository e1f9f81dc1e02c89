/*
 * Base data-binding class for web content, with two constructor shapes: one fills titleView and
 * contentWebView, the other fills subtitleText, titleText and webView. Each shape leaves the other
 * group null. A bindable title is set through the subclass's setTitle.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    public final TextView titleView;
    public final WebView contentWebView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final WebView webView;

    @Bindable
    protected String title;

    /**
     * Code built through this shape must treat subtitleText, titleText and webView as null.
     */
    protected WebContentBinding(Object binding, View root, TextView titleView, WebView contentWebView) {
        super(binding, root, 0);
        this.titleView = titleView;
        this.contentWebView = contentWebView;
        this.subtitleText = null;
        this.titleText = null;
        this.webView = null;
    }

    protected WebContentBinding(Object _bindingComponent, View _root,
            TextView subtitleText,
            WebView webView,
            TextView titleText) {

        // Code built through this shape must treat titleView and contentWebView as null.
        super(_bindingComponent, _root, 0);

        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.webView = webView;
        this.titleView = null;
        this.contentWebView = null;
    }

    public abstract void setTitle(String title);
}
