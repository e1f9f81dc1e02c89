/*
 * Generated binding that shows a FormattedTextItem's spanned text in one TextView and forwards
 * clicks to a ClickViewModel. Dirty bits are 1 for the view model, 2 for the item and 4 for a full
 * rebind. The click listener is a PositionClickListener with this binding as its callback. It is
 * attached only on a full rebind. Because onItemClick reads viewModel at click time, a later
 * view-model change takes effect without replacing the listener.
 */
package o;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextClickBinding extends ClickableTextBinding implements PositionClickListener.Callback {
   private static final SparseIntArray sViewsWithIds = null;
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private final View.OnClickListener callback;
   private long mDirtyFlags = -1L;
   private final android.widget.TextView textView;

   public TextClickBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
   }

   private TextClickBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root);
      android.widget.TextView textView = (android.widget.TextView)bindings[0];
      this.textView = textView;
      textView.setTag((Object)null);
      this.setRootTag(root);
      // The listener must exist before invalidateAll, because the resulting bind attaches it to
      // the TextView.
      this.callback = new PositionClickListener(this, 1);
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
         // Id 37 goes through setViewModel, which sets bit 1 and requests a rebind. Id 83 stores
         // the item directly. Any other id returns false.
         this.setViewModel((ClickViewModel)variable);
      } else {
         if (83 != variableId) {
            return false;
         }

         this.item = (FormattedTextItem)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(83);
         super.requestRebind();
      }

      return true;
   }

   @Override
   public final void setViewModel(ClickViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(37);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ClickViewModel viewModel = this.viewModel;
      FormattedTextItem item = this.item;
      // A value of 6 means the item changed or a full rebind is pending. In either case the text
      // is re-read, and a null item binds null text.
      long itemDirty = 6L & dirtyFlags;
      Spanned text = null;
      if (itemDirty != 0L) {
         if (item != null) {
            text = item.text;
         }
      }

      // The listener is attached only on the full rebind flag, so later item or view-model changes
      // leave it in place.
      if ((dirtyFlags & 4L) != 0L) {
         this.textView.setOnClickListener(this.callback);
      }

      if (itemDirty != 0L) {
         TextBindingAdapters.bindText(this.textView, text);
      }

   }

   /**
    * sourceId is not read, so every click on this binding reaches the same handler.
    */
   @Override
   public final void onItemClick(int sourceId, View view) {
      ClickViewModel viewModel = this.viewModel;
      // With no view model bound yet, the click is ignored.
      if (viewModel != null) {
         viewModel.onClick();
      }

   }
}
