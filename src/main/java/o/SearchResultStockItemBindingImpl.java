/*
 * Binds a search-result stock item whose root is a ConstraintLayout to fourteen child views found
 * by resource id, and passes them to the superclass constructor as typed references. No variables
 * or observed fields are bound. As a result, executeBindings only clears the dirty flag,
 * setVariable reports every variable as accepted, and onFieldChange reports no change.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.MiniChartView;

public final class SearchResultStockItemBindingImpl extends SearchResultItemBinding {
   /**
    * Null means the layout has no included sub-layouts.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Nonzero while a rebind is pending; it is read and written only inside synchronized blocks.
    */
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      sIncludes = null;
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Index 0 belongs to the root view, so ids start at 1. The array size of 15 in the
      // constructor is one more than the highest index, 14.
      ids.put(com.torlavia.stockplus.R.id.layout_top_info, 1);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.image_management, 2);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_info, 3);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_delay, 4);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.favorite, 5);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_name, 6);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_stock_name, 7);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_trade_price, 8);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_change_price, 9);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.image_change, 10);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_change_rate, 11);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_unlist_unknown, 12);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.frame_stock_chart, 13);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.miniline_chart, 14);
   }

   public SearchResultStockItemBindingImpl(DataBindingComponent component, View view) {
      // mapBindings walks the view tree and stores each view at the index registered for its id.
      this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
   }

   private SearchResultStockItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Each cast index must match the index registered in the static block, or the cast fails
      // with ClassCastException when the binding is built.
      super(component, view, (AppCompatImageView)bindings[5], (FrameLayout)bindings[13], (AppCompatImageView)bindings[10], (ImageView)bindings[2], (LinearLayout)bindings[6], (ConstraintLayout)bindings[1], (MiniChartView)bindings[14], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[11], (android.widget.TextView)bindings[4], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[7], (AppCompatTextView)bindings[8], (android.widget.TextView)bindings[12]);
      // -1 marks every bit dirty until invalidateAll narrows the value to 1 a few lines later.
      this.mDirtyFlags = -1L;
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      this.mboundView0 = root;
      // Drops the root's tag, then setRootTag ties the view to this binding.
      root.setTag((Object)null);
      this.setRootTag(view);
      // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings.
      this.invalidateAll();
   }

   /**
    * Reports pending work while any flag bit is set. This is true right after construction and
    * false once executeBindings has run.
    */
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * With no variables to push into views, executing only marks the binding clean.
    */
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // The rebind request is made outside the lock, after the flag is already set.
      this.requestRebind();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
