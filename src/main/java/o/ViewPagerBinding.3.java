package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding with one observable local field, per the count passed to super.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
   public final PageCountView countView;
   public final ViewPager2 viewPager;
   public final PageIndexView indexView;

   protected ViewPagerBinding(Object bindingComponent, View root, ViewPager2 viewPager, PageIndexView indexView, PageCountView countView) {
      // The 1 reserves one observable slot for subclasses' onFieldChange ids.
      super(bindingComponent, root, 1);
      this.viewPager = viewPager;
      this.indexView = indexView;
      this.countView = countView;
   }
}
