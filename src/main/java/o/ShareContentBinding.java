/*
 * Data binding for a content layout with a title, scrolling content, a floating button, an extra
 * info area, a checkbox and two buttons with a view between them. The views are mapped into slots
 * and handed to ContentBindingBase, while this class keeps the root LinearLayout. No variables are
 * bound, so executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShareContentBinding extends ContentBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Maps view ids, some taken from the com.appsflyer R class, to slots 1 through 9; slot 0 is the
    * root.
    */
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;
   private final LinearLayout mboundView0;

   static {
      SparseIntArray views = new SparseIntArray();
      VIEWS_WITH_IDS = views;
      views.put(com.appsflyer.R.id.title, 1);
      views.put(com.torlavia.stockplus.R.id.scroll_view, 2);
      views.put(com.appsflyer.R.id.content, 3);
      views.put(com.torlavia.stockplus.R.id.floating_button, 4);
      views.put(com.torlavia.stockplus.R.id.layout_extra_infos, 5);
      views.put(com.torlavia.stockplus.R.id.checkable_content, 6);
      views.put(com.torlavia.stockplus.R.id.left_button, 7);
      views.put(com.torlavia.stockplus.R.id.view_button_split, 8);
      views.put(com.torlavia.stockplus.R.id.right_button, 9);
   }

   public ShareContentBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 10, INCLUDES, VIEWS_WITH_IDS));
   }

   private ShareContentBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The superclass takes the views in its own order, not slot order: 6, 3, 4, 5, 7, 9, 2, 1,
      // 8. Changing the slot map means changing these indices too.
      super(component, root, (CheckBox) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (LinearLayout) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (ScrollView) bindings[2], (android.widget.TextView) bindings[1], (View) bindings[8]);
      mDirtyFlags = -1L;
      LinearLayout layout = (LinearLayout) bindings[0];
      this.mboundView0 = layout;
      // Clearing the root's tag removes its binding marker before setRootTag tags it with this
      // binding.
      layout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   /**
    * The lock keeps this write from interleaving with executeBindings, which clears the same
    * field.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts any id without storing the value, so callers always see the variable as handled.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
