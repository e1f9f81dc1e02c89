/*
 * Holds typed references to the views of a screen made of an image view, a coordinator layout, an
 * app bar, content and bottom constraint layouts and a ViewPager2, which a subclass passes in
 * through this constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerScreenBinding extends ViewDataBinding {
   public final ImageView imageView;
   public final CoordinatorLayout coordinatorLayout;
   public final HeaderLayout appBar;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout bottomLayout;
   public final ViewPager2 viewPager;

   protected ViewPagerScreenBinding(Object bindingComponent, View root, ImageView imageView, CoordinatorLayout coordinatorLayout, HeaderLayout appBar, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, ViewPager2 viewPager) {
      // Passing 0 as the local field count means the base class tracks no observable fields for
      // this binding.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.coordinatorLayout = coordinatorLayout;
      this.appBar = appBar;
      this.contentLayout = contentLayout;
      this.bottomLayout = bottomLayout;
      this.viewPager = viewPager;
   }
}
