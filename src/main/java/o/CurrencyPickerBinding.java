/*
 * Binds a currency picker layout with a title, two labelled radio images, two dividers and cancel
 * and submit text views, and exposes them through the superclass fields. mapBindings finds the
 * views once, and they are cast by slot index. The layout has no variables, so binding only clears
 * a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CurrencyPickerBinding extends BaseCurrencyPickerBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags;
   private final LinearLayout root;

   static {
      sViewsWithIds.put(com.appsflyer.R.id.title, 1);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.usd_label, 2);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.usd_radio, 3);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_1, 4);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.krw_label, 5);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.krw_radio, 6);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_2, 7);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.cancel, 8);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 9);
   }

   public CurrencyPickerBinding(DataBindingComponent bindingComponent, View view) {
      // Ten slots hold the root plus the nine mapped ids.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
   }

   private CurrencyPickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order, so bindings[8] comes
      // first; an index pointing at a view of another type fails the cast here.
      super(bindingComponent, view, (android.widget.TextView)bindings[8], (View)bindings[4], (View)bindings[7], (android.widget.TextView)bindings[5], (ImageView)bindings[6], (android.widget.TextView)bindings[9], (android.widget.TextView)bindings[1], (android.widget.TextView)bindings[2], (ImageView)bindings[3]);
      this.dirtyFlags = -1L;
      this.root = (LinearLayout)bindings[0];
      // Clearing the root tag and then calling setRootTag ties this binding to the inflated view.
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
