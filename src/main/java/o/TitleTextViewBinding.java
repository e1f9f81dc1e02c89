/*
 * Data binding whose root is a TitleTextView and whose single variable, id 76, is a title string
 * shown as that view's text. setTitle stores the value, sets dirty bit 1, notifies observers of
 * property 76 and requests a rebind, while invalidateAll sets bit 2. executeBindings applies the
 * title when either bit is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextViewBinding extends TitleTextBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
   private long dirtyFlags;
   private final TitleTextView root;
   private static final SparseIntArray VIEW_ID_MAP = null;

   public TitleTextViewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_ID_MAP));
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (76 == variableId) {
         // A value that is not a String makes this cast throw ClassCastException.
         this.setTitle((String)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(76);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long pendingFlags;
      synchronized(this) {
         pendingFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The title is read after the lock is released, so a setTitle racing with this pass may be
      // applied now and again on the next pass.
      String title = this.title;
      if ((pendingFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.root, title);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private TitleTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      this.dirtyFlags = -1L;
      // Slot 0 of the mapped bindings is the root itself, so the layout's root element must be a
      // TitleTextView.
      this.root = (TitleTextView)bindings[0];
      this.root.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
