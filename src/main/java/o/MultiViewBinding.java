/*
 * Abstract data-binding base holding twelve views of one layout: three lists, two horizontal
 * scroll views, three icons, a title text view and three plain views. Subclasses supply every view
 * through the constructor, and users then read the fields directly. No binding logic lives here,
 * and zero observable fields are registered with ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiViewBinding extends ViewDataBinding {
   public final AppCompatImageView firstIcon;
   public final HorizontalScrollView firstScroll;
   public final View firstView;
   public final RecyclerView thirdList;
   public final AppCompatImageView secondIcon;
   public final AppCompatImageView thirdIcon;
   public final TextView titleText;
   public final RecyclerView firstList;
   public final HorizontalScrollView secondScroll;
   public final RecyclerView secondList;
   public final View thirdView;
   public final View secondView;

   /**
    * Parameters come in a different order from the field declarations, so callers must follow this
    * parameter order; each argument goes to the field of the same name.
    */
   protected MultiViewBinding(Object bindingComponent, View root, View firstView, View secondView, RecyclerView firstList, RecyclerView secondList, TextView titleText, HorizontalScrollView firstScroll, RecyclerView thirdList, HorizontalScrollView secondScroll, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, View thirdView) {
      super(bindingComponent, root, 0);
      this.firstView = firstView;
      this.secondView = secondView;
      this.firstList = firstList;
      this.secondList = secondList;
      this.titleText = titleText;
      this.firstScroll = firstScroll;
      this.thirdList = thirdList;
      this.secondScroll = secondScroll;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.thirdView = thirdView;
   }
}
