/*
 * Holds the progress bar, the nested ContentBinding and the WebView of a common web-view layout,
 * and inflates that layout through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InsetsPaddingValues extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ContentBinding contentBinding;
    public final WebView webView;

    protected InsetsPaddingValues(Object obj, View view, ProgressBar progressBar, ContentBinding contentBinding, WebView webView) {
        // The 0 is the count of observed local fields, so no field listener slots are set up.
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.contentBinding = contentBinding;
        this.webView = webView;
    }

    /**
     * Passes attachToParent as true, so the inflated root is added to viewGroup straight away; the
     * cast relies on the layout's binding being a subclass of this type.
     */
    public static InsetsPaddingValues inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (InsetsPaddingValues) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.layout_for_common_webview_layout, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
