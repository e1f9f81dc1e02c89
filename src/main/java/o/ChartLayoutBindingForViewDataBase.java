/*
 * Binds a layout whose root is a ConstraintLayout to seven child views found by resource id, and
 * hands them to the superclass constructor as typed references. No variables or observed fields
 * are bound. As a result, executeBindings only clears the dirty flag, setVariable reports every
 * variable as accepted, and onFieldChange reports no change.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

public final class ChartLayoutBindingForViewDataBase extends BaseViewDataBinding {
   /**
    * Null means the layout has no included sub-layouts to map.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      sIncludes = null;
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Index 0 is reserved for the root view, so ids start at 1. The array size of 8 passed to
      // mapBindings is one more than the highest index, 7.
      ids.put(com.torlavia.stockplus.R.id.header_view, 1);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.container_chart, 2);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_view, 3);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_chart_empty, 4);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.chart_label, 5);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.table_layout, 6);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.network_error_layout, 7);
   }

   public ChartLayoutBindingForViewDataBase(DataBindingComponent component, View view) {
      // mapBindings walks the view tree and fills the array at the index registered for each
      // view's id.
      this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
   }

   private ChartLayoutBindingForViewDataBase(DataBindingComponent component, View view, Object[] bindings) {
      // Each index cast here must match the index registered in the static block, or the cast
      // fails with ClassCastException at construction.
      super(component, view, (ComposeView)bindings[5], (fcl.garnetec.ChartView)bindings[3], (FrameLayout)bindings[2], (HeaderView)bindings[1], (NetworkErrorLayout)bindings[7], (ScrollableTableLayout)bindings[6], (AppCompatTextView)bindings[4]);
      this.mDirtyFlags = -1L;
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      this.mboundView0 = root;
      // Drops the root's tag, then setRootTag ties the view to this binding.
      root.setTag((Object)null);
      this.setRootTag(view);
      // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the first
      // executeBindings.
      this.invalidateAll();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * With nothing to bind, executing only marks the binding clean.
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

      this.requestRebind();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
