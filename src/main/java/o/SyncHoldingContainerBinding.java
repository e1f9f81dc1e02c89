/*
 * Concrete data binding for a ConstraintLayout root that holds one FragmentContainerView.
 * Construction maps two binding slots from the root view, hands the fragment container to the base
 * class, marks the binding dirty and requests a rebind. There are no variables or bound
 * expressions, so executeBindings only clears the dirty flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class SyncHoldingContainerBinding extends SyncHoldingContainerBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;
   private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

   static {
      // The view carrying this id lands in slot 1 of the mapped bindings array; slot 0 is the root
      // layout.
      VIEW_ID_MAP.put(com.torlavia.stockplus.R.id.sync_holding_container, 1);
   }

   public SyncHoldingContainerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_ID_MAP));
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
      // No variables are declared, yet every id is reported as set.
      boolean variableSet = true;
      return variableSet;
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

   private SyncHoldingContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (FragmentContainerView)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
