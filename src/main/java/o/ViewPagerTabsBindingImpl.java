/*
 * Binds a layout holding a ViewPager2 and a TabLayout under a ConstraintLayout root and passes
 * both views to the superclass. The view lookup runs once in the constructor. No variables exist,
 * so the dirty flag only tracks whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavia.stockplus.R;

public final class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags;
   private final ConstraintLayout root;

   static {
      sViewsWithIds.put(R.id.view_pager, 1);
      sViewsWithIds.put(R.id.tab_layout, 2);
   }

   public ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Three slots: the root at 0, the pager at 1 and the tabs at 2, as mapped above.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
   }

   private ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (ViewPager2)bindings[1], (TabLayout)bindings[2]);
      this.dirtyFlags = -1L;
      this.root = (ConstraintLayout)bindings[0];
      this.root.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero flag counts as pending, including the initial -1 before invalidateAll runs.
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
      // No observed field exists, so field changes never request a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled, and its value is ignored.
      return true;
   }
}
