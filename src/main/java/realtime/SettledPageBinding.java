/*
 * Concrete data binding for a page layout whose view visibility comes from two Boolean variables,
 * collapsed and middleVisible. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object lock and updates only
 * the views whose inputs changed. Bit 1 tracks collapsed, bit 2 tracks middleVisible, and bit 4
 * from invalidateAll forces both.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.ItemRowView;
import app.BR;

public final class SettledPageBinding extends SettledPageBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   /**
    * Maps view ids to slots 6 to 21 of the 22-slot array that mapBindings fills.
    */
   private static final SparseIntArray VIEW_IDS;
   private long mDirtyFlags;
   private final LinearLayout bottomLayout;
   private final LinearLayout leftLayout;
   private final LinearLayout middleLayout;
   private final LinearLayout rightLayout;
   private final LinearLayout topLayout;

   static {
      INCLUDES = null;
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.icon, 6);
      VIEW_IDS.put(R.id.titleText, 7);
      VIEW_IDS.put(R.id.subtitleText, 8);
      VIEW_IDS.put(R.id.descriptionText, 9);
      VIEW_IDS.put(R.id.contentLayout, 10);
      VIEW_IDS.put(R.id.sectionRow, 11);
      VIEW_IDS.put(R.id.firstItemRow, 12);
      VIEW_IDS.put(R.id.secondItemRow, 13);
      VIEW_IDS.put(R.id.firstValueText, 14);
      VIEW_IDS.put(R.id.secondValueText, 15);
      VIEW_IDS.put(R.id.thirdValueText, 16);
      VIEW_IDS.put(R.id.fourthValueText, 17);
      VIEW_IDS.put(R.id.footerLayout, 18);
      VIEW_IDS.put(R.id.footerTitleText, 19);
      VIEW_IDS.put(R.id.footerValueText, 20);
      VIEW_IDS.put(R.id.actionButton, 21);
   }

   public SettledPageBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
   }

   private SettledPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[6], (TextView)bindings[20], (RelativeLayout)bindings[18], (TextView)bindings[19], (Button)bindings[21], (ItemRowView)bindings[12], (SectionRowView)bindings[11], (LinearLayout)bindings[10], (ItemRowView)bindings[2], (ItemRowView)bindings[13], (TextView)bindings[16], (TextView)bindings[14], (TextView)bindings[17], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[15]);
      this.mDirtyFlags = -1L;
      this.bottomLayout = (LinearLayout)bindings[5];
      // The tags are cleared once the views are mapped, so they do not stay on the views.
      this.bottomLayout.setTag((Object)null);
      this.leftLayout = (LinearLayout)bindings[3];
      this.leftLayout.setTag((Object)null);
      this.middleLayout = (LinearLayout)bindings[1];
      this.middleLayout.setTag((Object)null);
      this.rightLayout = (LinearLayout)bindings[4];
      this.rightLayout.setTag((Object)null);
      this.topLayout = (LinearLayout)bindings[0];
      this.topLayout.setTag((Object)null);
      this.trailingView.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll replaces the initial -1 with 4, so the first executeBindings applies both
      // visibility rules.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 is checked together with bit 1 and with bit 2, so it counts as a change to both
         // variables.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // An unknown variable id returns false so the caller knows it was not taken; a non-Boolean
      // value makes the cast throw.
      if (BR.collapsed == variableId) {
         this.setCollapsed((Boolean)variable);
         handled = true;
      } else if (BR.middleVisible == variableId) {
         this.setMiddleVisible((Boolean)variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setCollapsed(Boolean collapsed) {
      this.collapsed = collapsed;
      synchronized(this) {
         // Bit 1 marks collapsed as changed. Setting it under the lock keeps it from being lost
         // while executeBindings clears the flags.
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(BR.collapsed);
      super.requestRebind();
   }

   @Override
   public final void setMiddleVisible(Boolean middleVisible) {
      this.middleVisible = middleVisible;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(BR.middleVisible);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      // Copying and resetting the flags in one locked step means a setter that runs during binding
      // leaves a fresh bit for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean collapsedValue = this.collapsed;
      Boolean middleVisibleValue = this.middleVisible;
      int middleVisibility = 8;
      int rowsVisibility;
      // Mask 5 means collapsed changed or a full refresh, and safeUnbox turns a null collapsed
      // into false. Example: setCollapsed(true) gives flags 1, so the rows become GONE (8). The
      // middle layout is left alone because 1 & 6 is 0.
      if ((dirtyFlags & 5L) != 0L) {
         boolean isCollapsed = ViewDataBinding.safeUnbox(collapsedValue);
         if ((dirtyFlags & 5L) != 0L) {
            if (isCollapsed) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         if (isCollapsed) {
            rowsVisibility = 8;
         } else {
            rowsVisibility = 0;
         }
      } else {
         rowsVisibility = 0;
      }

      // Mask 6 covers middleVisible or a full refresh: true gives VISIBLE (0), while false or null
      // keeps GONE (8).
      if ((dirtyFlags & 6L) != 0L) {
         boolean isMiddleVisible = ViewDataBinding.safeUnbox(middleVisibleValue);
         if ((dirtyFlags & 6L) != 0L) {
            if (isMiddleVisible) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         if (isMiddleVisible) {
            middleVisibility = 0;
         }
      } else {
         middleVisibility = 0;
      }

      if ((dirtyFlags & 6L) != 0L) {
         this.middleLayout.setVisibility(middleVisibility);
      }

      // The four row views share one visibility and are hidden together while collapsed is true.
      if ((dirtyFlags & 5L) != 0L) {
         this.bottomLayout.setVisibility(rowsVisibility);
         this.leftLayout.setVisibility(rowsVisibility);
         this.rightLayout.setVisibility(rowsVisibility);
         this.trailingView.setVisibility(rowsVisibility);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field change, so none of them marks this binding dirty.
      return false;
   }
}
