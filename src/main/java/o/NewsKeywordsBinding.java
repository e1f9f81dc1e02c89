/*
 * Binds the keyword layout's views by position only. A static table gives each view id a slot,
 * mapBindings fills a 21-slot array from the inflated view, and the constructor passes the typed
 * buttons to the base class. With no variables, the dirty flag only records that a rebind is due,
 * and it is cleared when bindings run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class NewsKeywordsBinding extends NewsKeywordsBindingBase {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * Slot 0 is the root LinearLayout. Slot 19 holds the image button instead of a numbered button,
    * so its cast differs from the others.
    */
   private static final SparseIntArray viewIdIndex;
   private long dirtyFlags;
   private final LinearLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(R.id.keyword_button_1, 1);
      ids.put(R.id.keyword_button_2, 2);
      ids.put(R.id.keyword_button_3, 3);
      ids.put(R.id.keyword_button_4, 4);
      ids.put(R.id.keyword_button_5, 5);
      ids.put(R.id.keyword_button_6, 6);
      ids.put(R.id.keyword_button_7, 7);
      ids.put(R.id.keyword_button_8, 8);
      ids.put(R.id.keyword_button_9, 9);
      ids.put(R.id.keyword_button_10, 10);
      ids.put(R.id.keyword_button_11, 11);
      ids.put(R.id.keyword_button_12, 12);
      ids.put(R.id.keyword_button_13, 13);
      ids.put(R.id.keyword_button_14, 14);
      ids.put(R.id.keyword_button_15, 15);
      ids.put(R.id.keyword_button_16, 16);
      ids.put(R.id.keyword_button_17, 17);
      ids.put(R.id.keyword_button_18, 18);
      ids.put(R.id.keyword_image_button, 19);
      ids.put(R.id.keyword_button_20, 20);
   }

   public NewsKeywordsBinding(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 21, includedLayouts, viewIdIndex));
   }

   private NewsKeywordsBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Arguments follow the base constructor's parameter order, not the slot order: the first is
      // slot 18, and the ImageButton from slot 19 comes eleventh. Any edit must keep each cast
      // aligned with its parameter.
      super(
         component,
         view,
         (Button) bindings[18],
         (Button) bindings[5],
         (Button) bindings[6],
         (Button) bindings[7],
         (Button) bindings[9],
         (Button) bindings[10],
         (Button) bindings[11],
         (Button) bindings[13],
         (Button) bindings[14],
         (Button) bindings[15],
         (ImageButton) bindings[19],
         (Button) bindings[17],
         (Button) bindings[1],
         (Button) bindings[2],
         (Button) bindings[3],
         (Button) bindings[4],
         (Button) bindings[8],
         (Button) bindings[12],
         (Button) bindings[16],
         (Button) bindings[20]
      );
      // Starts fully dirty, and invalidateAll below narrows this to bit 1 and schedules a rebind.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      // The root's tag is cleared before setRootTag stores this binding on the root view.
      this.rootLayout.setTag((Object) null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized (this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   public final void executeBindings() {
      synchronized (this) {
         // No views take bound values, so running bindings only marks the binding clean.
         this.dirtyFlags = 0L;
      }
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final boolean setVariable(int variableId, Object value) {
      // Reports any variable as set without keeping it.
      return true;
   }
}
