/*
 * Data-binding implementation for the detail header layout. A static table maps 22 view ids to
 * slots 1 to 22 of a 23-entry bindings array. The constructor looks the views up once and hands
 * them to the base binding, and the root takes slot 0. There are no variables or observed fields,
 * so a rebind only clears the dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;

public final class DetailHeaderBindingImpl extends DetailHeaderBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Gives the bindings-array index for each view id; index 0 is kept for the root, so the mapped
    * indices start at 1.
    */
   private static final SparseIntArray viewIdToIndex;
   /**
    * Starts at -1, all bits set, so the binding counts as pending before invalidateAll runs; zero
    * means nothing is waiting to rebind.
    */
   private long dirtyFlags = -1L;
   private final ConstraintLayout rootLayout;

   static {
      // Maps view ids to their index in the bindings array.
      SparseIntArray ids = new SparseIntArray();
      viewIdToIndex = ids;
      ids.put(R.id.toolbar, 1);
      ids.put(R.id.back, 2);
      ids.put(R.id.layout_name_code, 3);
      ids.put(R.id.favorite, 4);
      ids.put(R.id.alarm, 5);
      ids.put(R.id.share, 6);
      ids.put(R.id.search, 7);
      ids.put(R.id.close, 8);
      ids.put(R.id.root_layout, 9);
      ids.put(R.id.layout_top_info, 10);
      ids.put(R.id.trade_price, 11);
      ids.put(R.id.change_price, 12);
      ids.put(R.id.change, 13);
      ids.put(R.id.change_rate, 14);
      ids.put(R.id.layout_realtime_state, 15);
      ids.put(R.id.image_delay_dot, 16);
      ids.put(R.id.text_delay, 17);
      ids.put(R.id.layout_master_nav, 18);
      // These two ids come from another package's R class; the table keys only on the int id
      // value.
      ids.put(com.appsflyer.R.id.left, 19);
      ids.put(com.appsflyer.R.id.right, 20);
      ids.put(R.id.divider, 21);
      ids.put(R.id.layout_dropdown_asset, 22);
   }

   public DetailHeaderBindingImpl(DataBindingComponent component, View view) {
      // 23 is the array length: the root plus the 22 mapped views.
      this(component, view, mapBindings(component, view, 23, includes, viewIdToIndex));
   }

   private DetailHeaderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Each cast must match the view's type in the layout, and each index comes from
      // viewIdToIndex; for example, bindings[5] is the alarm view and bindings[1] is the toolbar.
      super(component, view, (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[2], (ImageView)bindings[13], (TextView)bindings[12], (TextView)bindings[14], (AppCompatImageView)bindings[8], (View)bindings[21], (AppCompatImageView)bindings[4], (ImageView)bindings[16], (DetailDropdownAssetLayout)bindings[22], (LinearLayout)bindings[18], (LinearLayout)bindings[3], (LinearLayout)bindings[15], (ConstraintLayout)bindings[10], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[20], (ConstraintLayout)bindings[9], (AppCompatImageView)bindings[7], (AppCompatImageView)bindings[6], (TextView)bindings[17], (Toolbar)bindings[1], (TextView)bindings[11]);
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      this.rootLayout = root;
      root.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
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
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * With no variables to apply, this only resets the dirty flag, so hasPendingBindings returns
    * false until the next invalidateAll.
    */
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

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
