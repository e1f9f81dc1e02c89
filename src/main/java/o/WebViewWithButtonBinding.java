/*
 * Abstract data-binding base that keeps direct references to a layout's button, OverlayView and
 * WebView. The 1 passed to the ViewDataBinding constructor is the number of observable local
 * fields it tracks.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import com.tnkfactory.ad.pub.ui.OverlayView;

public abstract class WebViewWithButtonBinding extends ViewDataBinding {
    public final Button button;
    public final OverlayView overlay;
    public final WebView webView;

    protected WebViewWithButtonBinding(Object _bindingComponent, View _root, Button button, OverlayView overlay, WebView webView) {
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.overlay = overlay;
        this.webView = webView;
    }

}
