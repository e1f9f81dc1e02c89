/*
 * Abstract binding for a tag item in the fundamental detail summary, carrying one bindable tag
 * string for a concrete subclass to apply.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class FundamentalDetailSummaryContentItemTagBinding extends ViewDataBinding {
  @Bindable
  protected String mTagText;

  protected FundamentalDetailSummaryContentItemTagBinding(Object component, View root) {
    super(component, root, 0);
  }

  public static FundamentalDetailSummaryContentItemTagBinding inflate(
      LayoutInflater inflater, ViewGroup container) {
    // The true flag attaches the inflated view to container at once.
    return (FundamentalDetailSummaryContentItemTagBinding) ViewDataBinding
        .<FundamentalDetailSummaryContentItemTagBinding>inflateInternal(inflater, R.layout.fundamental_detail_summary_content_item_tag, container, true, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the tag text is settable here; storing it and updating the view are left to the concrete
   * subclass.
   */
  public abstract void setTagText(String tagText);
}
