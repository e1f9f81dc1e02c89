/*
 * Holds the two text views of a comments-item layout and inflates that layout into a new binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBaseWithContent extends ViewDataBinding {
  public final AppCompatTextView title;

  public final AppCompatTextView content;

  protected DataBindingBaseWithContent(Object _bindingComponent, View _root, AppCompatTextView title,
      AppCompatTextView content) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.content = content;
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must add the returned
   * binding's root view to a container itself; the default binding component is used.
   */
  public static DataBindingBaseWithContent inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DataBindingBaseWithContent>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_company_comments_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
