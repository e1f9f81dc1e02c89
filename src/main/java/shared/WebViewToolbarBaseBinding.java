package shared;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import binding.ToolbarTitleOnlyBinding;

/**
 * Binding of a web view under a title-only toolbar, with a detail text; WebViewToolbarBinding is
 * its generated form. The toolbar is an included binding, observed as local field 0.
 */
public abstract class WebViewToolbarBaseBinding extends ViewDataBinding {
    public final AppCompatTextView detail;
    public final ToolbarTitleOnlyBinding toolbarBinding;
    public final WebView webview;

    protected WebViewToolbarBaseBinding(Object bindingComponent, View root, AppCompatTextView detail,
            ToolbarTitleOnlyBinding toolbarBinding, WebView webview) {
        super(bindingComponent, root, 1);
        this.detail = detail;
        this.toolbarBinding = toolbarBinding;
        this.webview = webview;
    }
}
