package realtime;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of a layout that holds one tab layout.
 */
public abstract class TabLayoutBindingBase extends ViewDataBinding {
    public final TabLayout tabLayout;

    protected TabLayoutBindingBase(Object bindingComponent, View root, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
    }
}
