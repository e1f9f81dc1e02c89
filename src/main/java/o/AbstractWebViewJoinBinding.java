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

    public final android.widget.TextView toolbar;
    public final android.widget.TextView smsArrowBtn;
    public final LinearLayout smsArrowContainer;
    public final ToolbarTitleWithBottomLineBinding view1;
    public final WebView webview;

    protected AbstractWebViewJoinBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView toolbar, android.widget.TextView smsArrowBtn, LinearLayout smsArrowContainer, ToolbarTitleWithBottomLineBinding view1, WebView webview) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.smsArrowBtn = smsArrowBtn;
        this.smsArrowContainer = smsArrowContainer;
        this.view1 = view1;
        this.webview = webview;
    }
}
