package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with a title TextView and a WebView, where the title is a bindable variable.
 */
public abstract class WebContentBinding extends ViewDataBinding {

    public final TextView titleView;
    public final WebView contentWebView;

    @Bindable
    protected String title;

    protected WebContentBinding(Object binding, View root, TextView titleView, WebView contentWebView) {
        super(binding, root, 0);
        this.titleView = titleView;
        this.contentWebView = contentWebView;
    }

    public abstract void setTitle(String title);
}
