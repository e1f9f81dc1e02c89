/*
 * Binds a settings screen layout with a header, a summary block, two sections of top and bottom
 * label-value rows, a detail block and a footer button, and hands each view to the superclass. The
 * 27 mapped ids fill slots 1 to 27 of the bindings array that mapBindings builds, and the
 * constructor casts them into the superclass parameter order. With no variables or observable
 * fields, binding work comes down to setting and clearing a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class SettingsRowBinding extends BaseSettingsBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slot numbers follow the order of ids in the layout, and the constructor then reorders them,
    * so changing a slot here means changing the matching index in the super call.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags;
   private final LinearLayout root;

   static {
      sViewsWithIds.put(R.id.header_container, 1);
      sViewsWithIds.put(R.id.header_divider, 2);
      sViewsWithIds.put(R.id.header_title, 3);
      sViewsWithIds.put(R.id.summary_layout, 4);
      sViewsWithIds.put(R.id.summary_label, 5);
      sViewsWithIds.put(R.id.summary_value, 6);
      sViewsWithIds.put(R.id.summary_description, 7);
      sViewsWithIds.put(R.id.first_section, 8);
      sViewsWithIds.put(R.id.first_section_top_row, 9);
      sViewsWithIds.put(R.id.first_section_top_label, 10);
      sViewsWithIds.put(R.id.first_section_top_value, 11);
      sViewsWithIds.put(R.id.first_section_bottom_row, 12);
      sViewsWithIds.put(R.id.first_section_bottom_label, 13);
      sViewsWithIds.put(R.id.first_section_bottom_value, 14);
      sViewsWithIds.put(R.id.second_section, 15);
      sViewsWithIds.put(R.id.second_section_top_row, 16);
      sViewsWithIds.put(R.id.second_section_top_label, 17);
      sViewsWithIds.put(R.id.second_section_top_value, 18);
      sViewsWithIds.put(R.id.second_section_bottom_row, 19);
      sViewsWithIds.put(R.id.second_section_bottom_label, 20);
      sViewsWithIds.put(R.id.second_section_bottom_value, 21);
      sViewsWithIds.put(R.id.second_section_note, 22);
      sViewsWithIds.put(R.id.detail_layout, 23);
      sViewsWithIds.put(R.id.detail_include, 24);
      sViewsWithIds.put(R.id.footer_layout, 25);
      sViewsWithIds.put(R.id.footer_button_layout, 26);
      sViewsWithIds.put(R.id.footer_button_text, 27);
   }

   public SettingsRowBinding(DataBindingComponent bindingComponent, View view) {
      // 28 slots: the root at 0 plus the 27 mapped ids.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
   }

   private SettingsRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Order is the superclass parameter order: the footer layout from slot 25 comes first and
      // the header divider from slot 2 last, and slot 24 is cast to DetailBinding rather than to a
      // view. Any index that points at a view of another type fails the cast at construction.
      super(bindingComponent, view, (LinearLayout)bindings[25], (android.widget.TextView)bindings[27], (LinearLayout)bindings[26], (android.widget.TextView)bindings[7], (DetailBinding)bindings[24], (LinearLayout)bindings[23], (android.widget.TextView)bindings[3], (FrameLayout)bindings[1], (LinearLayout)bindings[15], (LinearLayout)bindings[8], (android.widget.TextView)bindings[22], (android.widget.TextView)bindings[18], (LinearLayout)bindings[16], (android.widget.TextView)bindings[17], (android.widget.TextView)bindings[21], (LinearLayout)bindings[19], (android.widget.TextView)bindings[20], (android.widget.TextView)bindings[6], (android.widget.TextView)bindings[5], (android.widget.TextView)bindings[11], (LinearLayout)bindings[9], (android.widget.TextView)bindings[10], (android.widget.TextView)bindings[14], (LinearLayout)bindings[12], (android.widget.TextView)bindings[13], (LinearLayout)bindings[4], (View)bindings[2]);
      // Starting at -1 marks everything dirty; invalidateAll then sets the flag to 1 and schedules
      // a rebind.
      this.dirtyFlags = -1L;
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound from data, so executing bindings only marks the binding clean.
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
