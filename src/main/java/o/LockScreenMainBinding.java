/*
 * Holds typed references to the views of a lock-screen main layout for data binding. These are a
 * fragment container, a divider, four image icons, a custom bottom navigation view, a pager with
 * its tab layout, two view stubs, a title and the root constraint layout. Subclasses pass the
 * inflated views to the protected constructor, which stores them in public final fields, so
 * callers reach the views without looking them up by id.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.view.widget.LockScreenBottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class LockScreenMainBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final View divider;

  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final AppCompatImageView iconFourth;

  public final LockScreenBottomNavigationView bottomNavigation;

  public final ViewPager2 viewPager;

  public final ConstraintLayout rootLayout;

  /**
   * Views behind these proxies exist only once their stubs are inflated through the proxy.
   */
  public final ViewStubProxy stubFirst;

  public final ViewStubProxy stubSecond;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleText;

  protected LockScreenMainBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer,
      View divider, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, AppCompatImageView iconFourth,
      LockScreenBottomNavigationView bottomNavigation, ViewPager2 viewPager,
      ConstraintLayout rootLayout, ViewStubProxy stubFirst, ViewStubProxy stubSecond,
      TabLayout tabLayout, AppCompatTextView titleText) {
    // The trailing 0 is ViewDataBinding's count of observed local fields, so no field listeners
    // are set up.
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
    this.divider = divider;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
    this.stubFirst = stubFirst;
    this.stubSecond = stubSecond;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }
}
