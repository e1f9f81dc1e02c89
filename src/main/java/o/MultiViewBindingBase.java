package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract data binding base of ThemeHomeBinding: holds the views and included bindings the layout binds by id and
 * the variables that ThemeHomeBinding sets.
 */
public abstract class MultiViewBindingBase extends ViewDataBinding {

    public final TabComponentStyle1AndroidView toolbarBinding;
    public final ToolbarThemeView view1;
    public final ViewPager2 viewpager;

    protected MultiViewBindingBase(DataBindingComponent bindingComponent, View rootView, TabComponentStyle1AndroidView toolbarBinding, ToolbarThemeView view1, ViewPager2 viewpager) {
        super(bindingComponent, rootView, 0);
        this.toolbarBinding = toolbarBinding;
        this.view1 = view1;
        this.viewpager = viewpager;
    }
}
