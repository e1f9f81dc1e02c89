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

    public final Button includedBinding;
    public final IncludedLayoutBinding view1;
    public final WebView webView;

    protected WebViewButtonBinding(DataBindingComponent bindingComponent, View root, Button includedBinding, IncludedLayoutBinding view1, WebView webView) {
        super(bindingComponent, root, 0);
        this.includedBinding = includedBinding;
        this.view1 = view1;
        this.webView = webView;
    }
}
