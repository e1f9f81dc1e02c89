/*
 * Data binding that shows a TextPairModel in a LinearLayout with two text views: the model's text
 * goes into the first view and its visibility value into the second. Variable id 83 sets the
 * model. setVariable and invalidateAll mark dirty bits and request a rebind, and executeBindings
 * later reads and clears those bits and pushes the values to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextPairBinding extends TextPairBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
   private long dirtyFlags;
   private final LinearLayout rootLayout;
   private final TextView firstTextView;
   private final TextView secondTextView;
   private static final SparseIntArray VIEW_ID_MAP = null;

   public TextPairBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_MAP));
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Value 2 flags a full refresh, separate from value 1, which is set when the model
         // changes; mask 3 in executeBindings reacts to either.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (83 == variableId) {
         this.model = (TextPairModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(83);
         super.requestRebind();
      } else {
         // Any other id leaves the model untouched and returns false.
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long pendingFlags;
      synchronized(this) {
         // Flags are copied and reset under the lock, so a change that arrives during the view
         // updates sets them again and its requestRebind schedules another pass.
         pendingFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TextPairModel model = this.model;
      int secondVisibility = 0;
      String secondText = null;
      Integer visibilityValue = null;
      if ((pendingFlags & 3L) != 0L) {
         if (model != null) {
            secondText = model.text;
            visibilityValue = model.visibility;
         }

         // A null model or null visibility unboxes to 0, which is View.VISIBLE; for example, a
         // null model gives text null and leaves the second view shown.
         secondVisibility = ViewDataBinding.safeUnbox(visibilityValue);
      }

      if ((pendingFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.firstTextView, secondText);
         this.secondTextView.setVisibility(secondVisibility);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.firstTextView = (TextView)bindings[1];
      this.firstTextView.setTag((Object)null);
      this.secondTextView = (TextView)bindings[2];
      this.secondTextView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
