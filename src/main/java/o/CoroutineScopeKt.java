package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of IndicatorTabsBinding: holds the views and included bindings the layout binds by id and
 * the variables that IndicatorTabsBinding sets.
 */
public abstract class CoroutineScopeKt extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutIndicatorWrapper;
    public final LinearLayout layoutTabsWrapper;
    public final View viewIndicator;

    protected CoroutineScopeKt(DataBindingComponent bindingComponent, View rootView, ConstraintLayout rootLayout, LinearLayout layoutIndicatorWrapper, LinearLayout layoutTabsWrapper, View viewIndicator) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.layoutIndicatorWrapper = layoutIndicatorWrapper;
        this.layoutTabsWrapper = layoutTabsWrapper;
        this.viewIndicator = viewIndicator;
    }
}
