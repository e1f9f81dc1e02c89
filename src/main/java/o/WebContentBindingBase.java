package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of WebContentBindingImpl: one field per view that the layout binds.
 */
public abstract class WebContentBindingBase extends ViewDataBinding {
    public final ProgressBar progress;
    public final ContentBinding refresh;
    public final WebView webView;

    protected WebContentBindingBase(Object bindingComponent, View root, ProgressBar progress, ContentBinding refresh, WebView webView) {
        super(bindingComponent, root, 0);
        this.progress = progress;
        this.refresh = refresh;
        this.webView = webView;
    }
}
