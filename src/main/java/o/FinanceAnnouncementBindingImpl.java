/*
 * A static table assigns each view id a slot, and mapBindings fills a 17-slot array from the root
 * view. The private constructor casts those slots and passes them to FinanceAnnouncementBinding. A
 * single dirty flag is set by invalidateAll and cleared by executeBindings, which binds nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding with no variables or expressions. It only caches the root layout and sixteen child
 * views, one of them the PlusTipLayout.
 */
public final class FinanceAnnouncementBindingImpl extends FinanceAnnouncementBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each child view id to its index in the bindings array. Slot 0 is reserved for the root
    * LinearLayout, so the indices here run from 1 to 16.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.text_prev_date, 1);
      sViewsWithIds.put(R.id.text_prev_date_value, 2);
      sViewsWithIds.put(R.id.divider, 3);
      sViewsWithIds.put(R.id.text_now_date, 4);
      sViewsWithIds.put(R.id.text_now_date_value, 5);
      sViewsWithIds.put(R.id.text_d_day, 6);
      sViewsWithIds.put(R.id.text_excepted, 7);
      sViewsWithIds.put(R.id.text_excepted_value, 8);
      sViewsWithIds.put(R.id.linear_security_firm, 9);
      sViewsWithIds.put(R.id.text_security_firm, 10);
      sViewsWithIds.put(R.id.text_security_firm_value, 11);
      sViewsWithIds.put(R.id.linear_prev, 12);
      sViewsWithIds.put(R.id.text_prev, 13);
      sViewsWithIds.put(R.id.text_prev_value, 14);
      sViewsWithIds.put(R.id.tv_consensus_error, 15);
      sViewsWithIds.put(R.id.plus_tip_layout, 16);
   }

   public FinanceAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 17 is the array size: the root in slot 0 plus the sixteen id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
   }

   private FinanceAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass constructor's order, not slot order. For example, slot
      // 3 (divider) comes first and slot 1 (text_prev_date) comes eleventh.
      super(bindingComponent, root, (View)bindings[3], (LinearLayout)bindings[12], (LinearLayout)bindings[9], (PlusTipLayout)bindings[16], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[13], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[14], (TextView)bindings[10], (TextView)bindings[11], (AppCompatTextView)bindings[15]);
      this.mboundView0 = (LinearLayout)bindings[0];
      // Clears the root's own tag so that setRootTag can then record this binding on the root
      // view.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
      // executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change here never triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
