package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TabIndicatorBinding binds, one field per view the binding maps.
 */
public abstract class TabIndicatorBindingBase extends ViewDataBinding {
    public final FrameLayout viewIndicator;
    public final View viewIndicatorBg;
    public final LinearLayout viewIndicatorWrapper;
    public final LinearLayout viewTabsWrapper;

    protected TabIndicatorBindingBase(Object bindingComponent, View root, FrameLayout viewIndicator, View viewIndicatorBg, LinearLayout viewIndicatorWrapper, LinearLayout viewTabsWrapper) {
        super(bindingComponent, root, 0);
        this.viewIndicator = viewIndicator;
        this.viewIndicatorBg = viewIndicatorBg;
        this.viewIndicatorWrapper = viewIndicatorWrapper;
        this.viewTabsWrapper = viewTabsWrapper;
    }
}
