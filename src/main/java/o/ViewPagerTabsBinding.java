package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The root, toolbar, tabs and pager are bound together; the toolbar is an included binding.
 */
public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ViewPagerTabsBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
    // The 1 declares a single observable field to the binding base.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
