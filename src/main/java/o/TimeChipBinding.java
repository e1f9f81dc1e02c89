/*
 * Generated binding that fills a message layout from a ChipGroup item. The group's
 * isCompatVectorFromResourcesEnabled value goes to the message text through
 * BindingAdapters.bindMessageBody. The group's ProtoBufTypeBuilder() result is formatted with
 * "HH:mm" into the time text. Dirty bit 2 marks a changed item and bit 4 marks a full rebind. The
 * view model is stored but sets no flag and requests no rebind, so it does not change what
 * executeBindings writes.
 */
package o;

import com.google.android.material.chip.ChipGroup;
import app.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TimeChipBinding extends RequestMessageBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the dummy view's id to slot 3, so mapBindings captures that view by id rather than by a
    * binding tag.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final ConstraintLayout constraintLayout;
   private long mDirtyFlags = -1L;
   private final android.widget.TextView timeView;

   static {
      sViewsWithIds.put(com.torlavia.stockplus.R.id.dummy, 3);
   }

   public TimeChipBinding(DataBindingComponent component, View root) {
      // There are four slots: 0 is the root ConstraintLayout, 1 is the message text, 2 is the time
      // text and 3 is the dummy view.
      this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
   }

   private TimeChipBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The message text and the dummy view are handed to the base class, which holds them as
      // fields. Slots 0 and 2 stay local to this subclass.
      super(component, root, (android.widget.TextView)bindings[1], (View)bindings[3]);
      this.messageText.setTag((Object)null);
      ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
      this.constraintLayout = constraintLayout;
      constraintLayout.setTag((Object)null);
      android.widget.TextView timeView = (android.widget.TextView)bindings[2];
      this.timeView = timeView;
      timeView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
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
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (37 == variableId) {
         // Id 37 only stores the view model, with no dirty bit and no rebind.
         this.viewModel = (RequestViewModel)variable;
      } else {
         if (83 != variableId) {
            return false;
         }

         this.item = (ChipGroup)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(83);
         super.requestRebind();
      }

      return true;
   }

   @Override
   public final void setViewModel(RequestViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ChipGroup group = this.item;
      // The mask keeps bits 2 and 4. When either is set, both texts are rewritten, and a null
      // group writes null to both.
      dirtyFlags &= 6L;
      String time = null;
      String messageBody = null;
      if (dirtyFlags != 0L && group != null) {
         messageBody = group.isCompatVectorFromResourcesEnabled;
         // The time text comes from DateFormatter applied to the group's ProtoBufTypeBuilder()
         // value with the pattern "HH:mm".
         time = DateFormatter.format(group.ProtoBufTypeBuilder(), "HH:mm");
      }

      if (dirtyFlags != 0L) {
         BindingAdapters.bindMessageBody(this.messageText, messageBody);
         TextViewBindingAdapter.setText(this.timeView, time);
      }

   }
}
