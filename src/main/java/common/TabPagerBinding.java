/*
 * Abstract binding for a tabbed pager layout that exposes its views and a bindable state, which a
 * subclass must apply through setState.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;

public abstract class TabPagerBinding extends ViewDataBinding {
   @Bindable
   protected TabPagerModel.State state;
   public final FrameLayout frameLayout;
   public final PagerHeader stem;
   public final FragmentContainerView fragmentContainer;
   public final NewPagerSlidingTabStrip tabStrip;
   public final PagerBackground background;
   public final View divider;
   public final ViewPager2 viewPager;

   protected TabPagerBinding(Object bindingComponent, View root, FrameLayout frameLayout, PagerHeader stem, FragmentContainerView fragmentContainer, NewPagerSlidingTabStrip tabStrip, PagerBackground background, View divider, ViewPager2 viewPager) {
      // Two local field ids are reserved for observable objects that a subclass may track.
      super(bindingComponent, root, 2);
      this.frameLayout = frameLayout;
      this.stem = stem;
      this.fragmentContainer = fragmentContainer;
      this.tabStrip = tabStrip;
      this.background = background;
      this.divider = divider;
      this.viewPager = viewPager;
   }

   /**
    * Left to the concrete binding; the state field is protected so that the subclass can assign
    * it.
    */
   public abstract void setState(TabPagerModel.State state);
}
