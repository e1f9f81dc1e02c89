/*
 * Data-binding class for a layout with a LinearLayout root and one TextView with id text_round.
 * The static id table places that view at slot 1 of the two-slot array built by mapBindings, with
 * the root at slot 0. The constructor hands the TextView to the superclass. No expressions are
 * bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class TextRoundBindingImpl extends TextRoundBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 (all bits set) and becomes 1 during the constructor's invalidateAll call.
    * executeBindings resets it to 0.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.text_round, 1);
   }

   public TextRoundBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private TextRoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1]);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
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
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
