/*
 * Data-binding class for a search screen: a root LinearLayout with an included toolbar binding, a
 * query field, a clear icon, a result title, a result list and an empty-result text, and no
 * variables of its own. The static tables tell mapBindings to put the included toolbar in slot 1
 * and the listed views in slots 2 to 6. Most of its work is forwarding: invalidation, the
 * lifecycle owner and execution are passed on to the toolbar binding. A binding counts as pending
 * when either this object or the toolbar has dirty state.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultsLayoutBindingImpl extends SearchResultsLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   static {
      // The include on the root, slot 0, names the toolbar layout and puts its binding at index 1.
      sIncludes.setIncludes(0, new String[]{"toolbar_title_with_bottom_line"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_title_with_bottom_line});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(com.appsflyer.R.id.edit_query, 2);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.image_clear, 3);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_result_title, 4);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 5);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_result_empty, 6);
   }

   public SearchResultsLayoutBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
   }

   private SearchResultsLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (AppCompatEditText)bindings[2], (AppCompatImageView)bindings[3], (RecyclerView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[4], (ToolbarTitleBinding)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // The toolbar binding is attached as a child of this binding before the first invalidation.
      this.setContainedBinding(this.toolbarBinding);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 2 is the full-refresh bit; bit 1 marks a toolbar change reported through onFieldChange.
         this.mDirtyFlags = 2L;
      }

      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      boolean pending;
      // When this object is clean, the answer depends on the toolbar binding.
      if (!this.toolbarBinding.hasPendingBindings()) {
         pending = false;
      } else {
         pending = true;
      }

      return pending;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the toolbar, is handled there; field id 0 on it sets bit 1 and returns
      // true, and anything else returns false.
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeToolbar((ToolbarTitleBinding)object, fieldId);
      }
   }

   private boolean onChangeToolbar(ToolbarTitleBinding toolbar, int fieldId) {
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
         this.mDirtyFlags = 0L;
      }

      // Clearing the flags is the only local work; the toolbar binding then runs its own pending
      // bindings.
      this.executeBindingsOn(this.toolbarBinding);
   }
}
