/*
 * Binds the assets screen layout: a static table maps six view ids to slots 1–6, and the
 * constructor resolves them through mapBindings and passes typed views to the base class. The
 * layout declares no variables, so the dirty flag is the only state. Construction marks the
 * binding dirty and requests a rebind, and executeBindings just clears the flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AssetsLayoutBinding extends AssetsLayoutBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
    * is why seven slots are requested below.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // non-zero while a rebind is pending
   private long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_contents, 1);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.scrol_groups, 2);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_groups, 3);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.frame_assets_container, 4);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_assets, 5);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_empty, 6);
   }

   public AssetsLayoutBinding(DataBindingComponent component, View view) {
      // Seven slots hold the root plus the six ids above; sIncludes is null because this layout
      // includes no other layouts.
      this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
   }

   private AssetsLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots are passed in the base constructor's order, not slot order: slot 4 (the frame
      // container) comes first and slot 0 is the root ConstraintLayout.
      super(component, view, (FrameLayout) bindings[4], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0],
            (LinearLayout) bindings[3], (RecyclerView) bindings[5], (HorizontalScrollView) bindings[2],
            (android.widget.TextView) bindings[6]);
      // Clears the root's tag once the views are mapped, and setRootTag then links this binding to
      // the root view.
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
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every variable id without keeping the value, since there is nothing to
      // bind.
      return true;
   }
}
