/*
 * Abstract data-binding base for a layout with a checkbox, a container, a web view and an included
 * child binding, all passed in by a subclass.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewLayoutBinding extends ViewDataBinding
{
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final WebView webView;
    public final IncludedLayoutBinding includedLayout;

    protected WebViewLayoutBinding(final Object o, final View view, final CheckBox checkBox, final LinearLayout container, final WebView webView, final IncludedLayoutBinding includedLayout)
    {
        // One observable field slot is reserved for change tracking, unlike the zero used by the
        // row bindings.
        super(o, view, 1);
        this.checkBox = checkBox;
        this.container = container;
        this.webView = webView;
        this.includedLayout = includedLayout;
    }
}
