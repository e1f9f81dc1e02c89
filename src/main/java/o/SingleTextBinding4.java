/*
 * Generated binding that shows item.date in the layout's single TextView. Dirty bit 1 marks a
 * changed item and bit 2 marks a full rebind. setVariable sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then updates the
 * view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding4 extends NavigationIconBinding {
   private static final SparseIntArray sViewsWithIds = null;
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Starts with every bit set, so the binding counts as pending until the constructor's
    * invalidateAll replaces the flags.
    */
   private long mDirtyFlags = -1L;
   private final android.widget.TextView textView;

   public SingleTextBinding4(DataBindingComponent component, View root) {
      // mapBindings collects 1 view, and slot 0 is the root TextView.
      this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
   }

   private SingleTextBinding4(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root);
      android.widget.TextView textView = (android.widget.TextView)bindings[0];
      this.textView = textView;
      // The tag is cleared so the layout's binding tag no longer sits on the view after mapping.
      textView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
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
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 83, the item, is handled. Returning false for any other id reports it as
      // unknown to the caller.
      if (83 == variableId) {
         this.item = (RequestDateItem)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(83);
         super.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RequestDateItem item = this.item;
      // The mask keeps bits 1 and 2, so either an item change or a full rebind sets the text. A
      // null item sets the text to null.
      dirtyFlags &= 3L;
      String date = null;
      if (dirtyFlags != 0L && item != null) {
         date = item.date;
      }

      if (dirtyFlags != 0L) {
         TextViewBindingAdapter.setText(this.textView, date);
      }

   }
}
