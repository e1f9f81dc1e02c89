package o;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torlavia.stockplus.R;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of ResultPanelBinding: holds the views and included bindings the layout binds by id and
 * the variables that ResultPanelBinding sets.
 */
public abstract class BaseResultPanelBinding extends ViewDataBinding {

    public final LinearLayout headerView;
    public final LinearLayout footerView;
    public final RelativeLayout actionButtonView;
    public final ScrollView closeButtonView;
    public final LinearLayout retryButtonView;
    public final ScrollView contentBinding;
    public final android.widget.TextView view2;
    public final LinearLayout buttonContainer;
    public final ImageView view3;
    public final android.widget.TextView view4;
    public final android.widget.TextView view5;
    public final ResultActionView view6;

    protected PagerModel pager;

    protected BaseResultPanelBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout headerView, LinearLayout footerView, RelativeLayout actionButtonView, ScrollView closeButtonView, LinearLayout retryButtonView, ScrollView contentBinding, android.widget.TextView view2, LinearLayout buttonContainer, ImageView view3, android.widget.TextView view4, android.widget.TextView view5, ResultActionView view6) {
        super(bindingComponent, rootView, 0);
        this.headerView = headerView;
        this.footerView = footerView;
        this.actionButtonView = actionButtonView;
        this.closeButtonView = closeButtonView;
        this.retryButtonView = retryButtonView;
        this.contentBinding = contentBinding;
        this.view2 = view2;
        this.buttonContainer = buttonContainer;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    public abstract void setPager(PagerModel paramPagerModel);
}
