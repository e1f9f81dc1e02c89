/*
 * Concrete binding for a ranking list row. A static table maps nine view ids to slots 1 through 9,
 * with slot 0 as the root ConstraintLayout, and mapBindings fills an array of ten from the
 * inflated view. The views are then passed to the base class. Binding execution only clears the
 * dirty flag, so no values reach the views here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RankingItemBinding extends RankingItemBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Values are indexes into the bindings array; slot 0 is absent because it is the root.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_rank, 1);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_rank_change, 2);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.image_profile, 3);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.image_auth_badge, 4);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_nickname, 5);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_following, 6);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_auth_label, 7);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_security_firm, 8);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.text_earning_rate, 9);
   }

   public RankingItemBinding(DataBindingComponent bindingComponent, View root) {
      // Ten slots hold the root plus the nine mapped ids; INCLUDES is null because this row
      // includes no nested layouts.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
   }

   private RankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast index must match the static table: for example, slot 4 is image_auth_badge as
      // AppCompatImageView and slot 3 is image_profile as DrawableImageView.
      super(bindingComponent, root, (AppCompatImageView)bindings[4], (DrawableImageView)bindings[3], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[8]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Stores this binding on the root view so it can later be found from that view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      // The dirty flag is read and written only while holding this object's lock.
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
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
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id and ignores the value, since the row has no variables to store.
      return true;
   }

   @Override
   public final void executeBindings() {
      // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
