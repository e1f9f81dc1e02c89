/*
 * Data-binding base for a view-holder layout that exposes an icon image and an overlay view, with
 * two bindable variables (a request view model and an attachment item). Concrete subclasses
 * implement setViewModel. inflate builds one from the attachment layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.AttachmentItem;

public abstract class BindingViewHolder3 extends ViewDataBinding {
   public final ImageView icon;
   @Bindable
   protected RequestViewModel viewModel;
   @Bindable
   protected AttachmentItem item;
   public final View overlay;

   protected BindingViewHolder3(Object bindingComponent, View root, ImageView icon, View overlay) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.overlay = overlay;
   }

   /**
    * Passing false for attachToParent means the parent only supplies layout params, so the caller
    * must add the root view itself, for example by returning it as a RecyclerView item.
    */
   public static BindingViewHolder3 inflate(LayoutInflater inflater, ViewGroup parent) {
      return (BindingViewHolder3)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_zendesk_request_my_message_attachment, parent, false, DataBindingUtil.getDefaultComponent());
   }

   public abstract void setViewModel(RequestViewModel viewModel);
}
