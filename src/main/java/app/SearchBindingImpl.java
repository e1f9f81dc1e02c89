/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar binding, an inner
 * ConstraintLayout, an EditText, an ImageView and a FragmentContainerView. No bound variables are
 * stored here. The dirty-flag bookkeeping exists to pass invalidation, pending-binding checks,
 * lifecycle owner and rebinding on to the included toolbar binding.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import binding.ToolbarTitleWithBottomLineBinding;

public final class SearchBindingImpl extends SearchBinding {
   /**
    * Six binding slots: 0 is the root, 1 the included toolbar, and 2 to 5 the views found by id.
    */
   private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
   private static final SparseIntArray VIEW_IDS;
   /**
    * Value 1 marks a toolbar field change and value 2 a full invalidation; 0 means nothing is
    * pending.
    */
   private long mDirtyFlags;
   private final ConstraintLayout mRootView;

   static {
      // Slot 0 includes the toolbar_title_with_bottom_line layout and stores its binding in slot
      // 1.
      INCLUDES.setIncludes(0, new String[]{"toolbar_title_with_bottom_line"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_title_with_bottom_line});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(com.torlavia.stockplus.R.id.layout_search_input, 2);
      VIEW_IDS.put(com.torlavia.stockplus.R.id.edit_search_input, 3);
      VIEW_IDS.put(com.torlavia.stockplus.R.id.image_delete, 4);
      VIEW_IDS.put(com.torlavia.stockplus.R.id.fragment_search_nav_host, 5);
   }

   public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
   }

   private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are cast in the order the superclass constructor expects, not in index order.
      super(bindingComponent, root, (EditText)bindings[3], (FragmentContainerView)bindings[5], (ImageView)bindings[4], (ConstraintLayout)bindings[2], (ToolbarTitleWithBottomLineBinding)bindings[1]);
      // -1 marks everything dirty until invalidateAll below sets the flags to 2.
      this.mDirtyFlags = -1L;
      this.mRootView = (ConstraintLayout)bindings[0];
      this.mRootView.setTag(null);
      // Registers the toolbar as a child binding of this one.
      this.setContainedBinding(this.toolbarLayout);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // The included binding is invalidated as well, outside the lock.
      this.toolbarLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Own flags are checked under the lock; the toolbar is asked only when none are set.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.toolbarLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.toolbarLayout.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the included toolbar; any other id is ignored.
      if (localFieldId != 0) {
         return false;
      } else {
         ToolbarTitleWithBottomLineBinding toolbar = (ToolbarTitleWithBottomLineBinding)object;
         return this.updateDirtyFlag(fieldId);
      }
   }

   private boolean updateDirtyFlag(int fieldId) {
      // Only field id 0 sets the toolbar bit and reports a change; any other id returns false.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Flags are cleared first, then the toolbar binding runs its own pending bindings.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.toolbarLayout);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable as accepted while storing nothing.
      return true;
   }
}
