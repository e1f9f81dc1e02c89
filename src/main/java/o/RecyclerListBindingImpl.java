package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
/**
 * Binding for a LinearLayout root holding a single RecyclerView. With no variables, its only state
 * is a pending flag.
 */
public final class RecyclerListBindingImpl extends BaseRecyclerListBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags;
   private final LinearLayout root;

   static {
      sViewsWithIds.put(R.id.recycler_view, 1);
   }

   public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view) {
      // 2 slots: the root at 0 and the RecyclerView at 1.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
   }

   private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (RecyclerView)bindings[1]);
      this.dirtyFlags = -1L;
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There is nothing to bind, so executing just clears the flag. hasPendingBindings then
         // reports false until the next invalidateAll.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
