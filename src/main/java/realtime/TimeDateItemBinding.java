/*
 * Data binding for a layout with a time and a date text view; it has no variables and nothing to
 * bind. Construction maps three slots, clears the root tag and marks the binding dirty.
 * executeBindings only clears that mark, so the views keep whatever text other code gives them.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TimeDateItemBinding extends TimeDateItemBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEW_IDS;
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      INCLUDES = null;
      // Slot 1 holds the time view and slot 2 the date view; slot 0 is the root layout.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(com.appsflyer.R.id.time, 1);
      VIEW_IDS.put(com.torlavia.stockplus.R.id.date, 2);
   }

   public TimeDateItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
   }

   private TimeDateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor takes the date view before the time view.
      super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag, and it makes hasPendingBindings report true until
         // executeBindings runs.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing the value.
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
