/*
 * Binds a list item made of an icon and a name inside a LinearLayout root. The two ids are mapped
 * to slots 1 and 2, and the resolved views are handed to the base class. With no variables to
 * bind, executeBindings only clears the dirty flag that construction and invalidateAll set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageNameItemBinding extends ImageNameItemBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // non-zero while a rebind is pending
   private long mDirtyFlags = -1L;
   private final LinearLayout rootLayout;

   static {
      sViewsWithIds.put(com.torlavia.stockplus.R.id.image_icon, 1);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_name, 2);
   }

   public ImageNameItemBinding(DataBindingComponent component, View view) {
      // Three slots: the root in 0, the icon in 1, the name in 2.
      this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
   }

   private ImageNameItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (ImageView) bindings[1], (android.widget.TextView) bindings[2]);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      // Marks the binding dirty at once, so the first pass goes through executeBindings, which
      // only clears the flag.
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
      // No observable fields are watched, so this always reports that nothing changed.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every id without keeping the value.
      return true;
   }
}
