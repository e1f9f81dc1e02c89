/*
 * Abstract data-binding base for a toolbar-and-web-view layout, exposing its views and a nested
 * toolbar title binding as public final fields.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebBinding extends ViewDataBinding {

    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final LinearLayout container;
    /**
     * This field holds the included layout's own binding, not a view; the views inside that layout
     * are reached through it.
     */
    public final ToolbarTitleBinding toolbarTitle;
    public final WebView webView;


    protected ToolbarWebBinding(Object bindingComponent, View root, android.widget.TextView title, android.widget.TextView subtitle, LinearLayout container, ToolbarTitleBinding toolbarTitle, WebView webView) {
        // One local observable field is declared to the base binding.
        super(bindingComponent, root, 1);
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }
}
