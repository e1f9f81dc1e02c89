/*
 * Binds the finance graph layout, which holds three graph views, their labels and value texts, a
 * base view and a current-value marker. Twelve ids are mapped to slots through a static table, and
 * the root LinearLayout is kept in a field of this class. No variables are declared, so binding
 * only tracks a dirty flag. Construction sets the flag and requests a rebind, and executeBindings
 * resets the flag to zero.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView;

public final class FinanceGraphBinding extends FinanceGraphBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Twelve ids fill slots 1–12; slot 0 is the root LinearLayout, which this class stores itself
    * instead of passing it to the base.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // non-zero while a rebind is pending
   private long mDirtyFlags = -1L;
   private final LinearLayout rootLayout;

   static {
      sViewsWithIds.put(com.torlavia.stockplus.R.id.view_base, 1);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_low, 2);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_average, 3);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_high, 4);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.graph_low, 5);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.graph_average, 6);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.graph_high, 7);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_low_value, 8);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_average_value, 9);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_high_value, 10);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_current, 11);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.view_current, 12);
   }

   public FinanceGraphBinding(DataBindingComponent component, View view) {
      // Thirteen slots cover the root plus the twelve mapped ids.
      this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
   }

   private FinanceGraphBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Arguments follow the base constructor's order: the three graphs from slots 6, 7 and 5,
      // then the text views, then the base view from slot 1 and the current-value view from slot
      // 12.
      super(component, view, (FinanceGraphView) bindings[6], (FinanceGraphView) bindings[7],
            (FinanceGraphView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (View) bindings[1],
            (CurrentValueView) bindings[12]);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any non-zero value, including the initial -1, counts as pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // The flag is set before requestRebind so that a rebind scheduled right away sees the
      // binding as dirty.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
