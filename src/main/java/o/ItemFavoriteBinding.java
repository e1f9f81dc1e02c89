/*
 * Data binding for a favorite list item that maps a number text, an asset name text, a favorite
 * image and the root layout in slot 0. It binds no variables, so executeBindings only clears the
 * dirty flag and writes nothing to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemFavoriteBinding extends ItemFavoriteBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long mDirtyFlags;

   static {
      SparseIntArray views = new SparseIntArray();
      VIEWS_WITH_IDS = views;
      views.put(com.torlavia.stockplus.R.id.text_no, 1);
      views.put(com.torlavia.stockplus.R.id.text_asset_name, 2);
      views.put(com.torlavia.stockplus.R.id.image_favorite, 3);
   }

   public ItemFavoriteBinding(DataBindingComponent component, View root) {
      // Four slots: the root layout at 0 and the three id-mapped views at 1 to 3.
      this(component, root, mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
   }

   private ItemFavoriteBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (AppCompatImageView) bindings[3], (LinearLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
      mDirtyFlags = -1L;
      itemLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only flag used. Once executeBindings clears it, hasPendingBindings reports
         // false.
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
    * Returns true for any id and value without storing anything.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
