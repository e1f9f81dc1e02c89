/*
 * Data binding base for a tab-and-pager layout, with three constructors for three layout shapes.
 * The shapes are a toolbar with tabs and pager, an image and text with tabs and pager, or tabs
 * with a pager stored in the pager field. Each constructor fills only its own shape's views and
 * sets every other view field to null, so callers must check which fields are set for the layout
 * they inflated.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;
  public final AppCompatImageView imageView;
  public final AppCompatTextView textView;
  public final ViewPager2 pager;

  protected ViewPagerTabsBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
    // This shape declares one observable local field, while the other two constructors pass 0.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.imageView = null;
    this.textView = null;
    this.pager = null;
  }

  protected ViewPagerTabsBinding(Object bindingComponent, View root, AppCompatImageView imageView, TabLayout tabLayout, AppCompatTextView textView, ViewPager2 viewPager) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
    this.toolbar = null;
    this.pager = null;
  }

  /**
   * Stores the pager in pager, not viewPager, which stays null in this shape.
   */
  protected ViewPagerTabsBinding(Object _bindingComponent, View _root, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = null;
    this.viewPager = null;
    this.imageView = null;
    this.textView = null;
  }
}
