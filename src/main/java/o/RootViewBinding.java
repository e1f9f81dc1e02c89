/*
 * Concrete data binding for a layout whose only bound view is the root; it declares no variables
 * and updates no views. The constructor maps one binding slot from the root, clears the root tag,
 * marks the binding dirty and requests a rebind. executeBindings only clears the dirty flags that
 * invalidateAll set, so hasPendingBindings turns false after the first pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RootViewBinding extends RootViewBindingBase {
   private static final SparseIntArray VIEW_ID_MAP = null;
   private long dirtyFlags;
   private final View rootView;
   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

   public RootViewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_ID_MAP));
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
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
      // Every variable id is accepted and its value discarded, so callers always see true.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private RootViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      this.dirtyFlags = -1L;
      this.rootView = (View)bindings[0];
      this.rootView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
