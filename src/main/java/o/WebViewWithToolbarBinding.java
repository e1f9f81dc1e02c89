package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.ToolbarTitleOnlyBinding;

/**
 * Abstract data binding base of WebViewWithToolbarBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that WebViewWithToolbarBindingImpl sets.
 */
public abstract class WebViewWithToolbarBinding extends ViewDataBinding {

    public final ToolbarTitleOnlyBinding toolbar;
    public final WebView linearLayout;

    protected WebViewWithToolbarBinding(DataBindingComponent bindingComponent, View rootView, ToolbarTitleOnlyBinding toolbar, WebView linearLayout) {
        super(bindingComponent, rootView, 0);
        this.toolbar = toolbar;
        this.linearLayout = linearLayout;
    }
}
