/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding a container
 * LinearLayout and a ContainerContentView; it has no variables to bind. The static id table tells
 * mapBindings which child view goes into which slot of the bindings array. The constructor hands
 * those views to the superclass, then marks everything dirty and requests a rebind. Dirty state is
 * one flag word guarded by the object's lock: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintContainerBinding extends ConstraintContainerLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(com.torlavia.stockplus.R.id.content_view, 1);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.container_layout, 2);
   }

   public ConstraintContainerBinding(DataBindingComponent component, View view) {
      // The array has 3 slots: slot 0 is the root, and slots 1 and 2 are filled from the id table.
      this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   private ConstraintContainerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (LinearLayout)bindings[2], (ContainerContentView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
