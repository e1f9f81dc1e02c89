/*
 * Abstract data binding base for a layout with a tab strip, a toolbar, a title text and a
 * ViewPager2, each exposed as a final field for subclasses and callers.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class BottomSheetBindingWithTabs extends ViewDataBinding {
   public final TabLayout tabLayout;
   public final Toolbar toolbar;
   public final android.widget.TextView titleView;
   public final ViewPager2 viewPager;

   protected BottomSheetBindingWithTabs(Object bindingComponent, View root, TabLayout tabLayout, Toolbar toolbar, android.widget.TextView titleView, ViewPager2 viewPager) {
      // The 0 is the local field count, so this binding tracks no observable fields.
      super(bindingComponent, root, 0);
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.titleView = titleView;
      this.viewPager = viewPager;
   }
}
