package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torlavia.stockplus.R;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of DetailCrixBinding: holds the views and included bindings the layout binds by id and
 * the variables that DetailCrixBinding sets.
 */
public abstract class WebViewButtonBinding extends ViewDataBinding {

    public final Button button;
    public final IncludedLayoutBinding includedBinding;
    public final WebView webView;

    protected WebViewButtonBinding(DataBindingComponent bindingComponent, View rootView, Button button, IncludedLayoutBinding includedBinding, WebView webView) {
        super(bindingComponent, rootView, 0);
        this.button = button;
        this.includedBinding = includedBinding;
        this.webView = webView;
    }
}
