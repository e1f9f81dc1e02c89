/*
 * Holds the views of a pager screen for data binding: a ViewPager2, a fragment container and two
 * nested bindings, each assigned once in the constructor.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;
import o.TabComponentBinding;

public abstract class FragmentPagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final FragmentContainerView fragmentContainer;
    public final TabComponentBinding tabComponent;
    public final PagerContentBinding recomposeJob;

    protected FragmentPagerBinding(Object o, View view, ViewPager2 pager, FragmentContainerView fragmentContainer, TabComponentBinding tabComponent, PagerContentBinding recomposeJob) {
        // The 1 is the local field count given to ViewDataBinding, the number of observables this
        // binding can track.
        super(o, view, 1);
        this.pager = pager;
        this.fragmentContainer = fragmentContainer;
        this.tabComponent = tabComponent;
        this.recomposeJob = recomposeJob;
    }
}
