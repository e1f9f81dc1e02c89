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

    public final TabComponentStyle1AndroidView tabLayout;
    public final ToolbarThemeView toolbarBinding;
    public final ViewPager2 viewpager;

    protected MultiViewBindingBase(DataBindingComponent bindingComponent, View rootView, TabComponentStyle1AndroidView tabLayout, ToolbarThemeView toolbarBinding, ViewPager2 viewpager) {
        super(bindingComponent, rootView, 0);
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewpager = viewpager;
    }
}
