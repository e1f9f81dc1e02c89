/*
 * Data-binding class for the company-comments view holder, holding typed references to the
 * layout's container, comment text, title and content views. inflate() builds it from
 * viewholder_detail_company_comments without attaching to the parent, so the caller adds the view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailCompanyCommentsBinding extends ViewDataBinding {
   public final LinearLayout commentsLayout;
   public final CommentTextView commentText;
   public final AppCompatTextView contentView;
   public final AppCompatTextView titleView;

   /**
    * The parameters put titleView before contentView, the reverse of the field order, so
    * subclasses must pass them in this order.
    */
   protected ViewholderDetailCompanyCommentsBinding(Object bindingComponent, View root, LinearLayout commentsLayout, CommentTextView commentText, AppCompatTextView titleView, AppCompatTextView contentView) {
      // The 0 is the count of observable local fields this binding tracks.
      super(bindingComponent, root, 0);
      this.commentsLayout = commentsLayout;
      this.commentText = commentText;
      this.titleView = titleView;
      this.contentView = contentView;
   }

   public static ViewholderDetailCompanyCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      return (ViewholderDetailCompanyCommentsBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_company_comments, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
