package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.ToolbarTitleWithBottomLineBinding;

/**
 * Abstract data binding base of WebViewJoinBinding: holds the views and included bindings the layout binds by id and
 * the variables that WebViewJoinBinding sets.
 */
public abstract class AbstractWebViewJoinBinding extends ViewDataBinding {

    public final android.widget.TextView joinBtn;
    public final android.widget.TextView smsArrowBtn;
    public final LinearLayout smsArrowContainer;
    public final ToolbarTitleWithBottomLineBinding toolbar;
    public final WebView webview;

    protected AbstractWebViewJoinBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView joinBtn, android.widget.TextView smsArrowBtn, LinearLayout smsArrowContainer, ToolbarTitleWithBottomLineBinding toolbar, WebView webview) {
        super(bindingComponent, rootView, 0);
        this.joinBtn = joinBtn;
        this.smsArrowBtn = smsArrowBtn;
        this.smsArrowContainer = smsArrowContainer;
        this.toolbar = toolbar;
        this.webview = webview;
    }
}
