/*
 * Declares the abstract data binding for a financial summary row. It holds final references to the
 * layout's views: five plain views, an included tag layout binding, twenty-one numbered tag texts
 * and a range text. It also holds the bound FinancialInfo item. A generated subclass assigns the
 * views through the protected constructor and implements setItem, and callers get an instance from
 * inflateFinancialInfo.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

/**
 * Every view field is final and set once in the constructor, so an instance stays tied to the
 * single view tree it was created for.
 */
public abstract class FinancialSummaryBindingBase extends ViewDataBinding {
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMarker;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final TagLayoutBinding tagLayout;

  @NonNull
  public final AppCompatTextView textTag1;

  @NonNull
  public final AppCompatTextView textTag2;

  @NonNull
  public final AppCompatTextView textTag3;

  @NonNull
  public final AppCompatTextView textTag4;

  @NonNull
  public final AppCompatTextView textTag5;

  @NonNull
  public final AppCompatTextView textTag6;

  @NonNull
  public final AppCompatTextView textTag7;

  @NonNull
  public final AppCompatTextView textTag8;

  @NonNull
  public final AppCompatTextView textTag9;

  @NonNull
  public final AppCompatTextView textTag10;

  @NonNull
  public final AppCompatTextView textTag11;

  @NonNull
  public final AppCompatTextView textTag12;

  @NonNull
  public final AppCompatTextView textTag13;

  @NonNull
  public final AppCompatTextView textTag14;

  @NonNull
  public final AppCompatTextView textTag15;

  @NonNull
  public final AppCompatTextView textTag16;

  @NonNull
  public final AppCompatTextView textTag17;

  @NonNull
  public final AppCompatTextView textTag18;

  @NonNull
  public final AppCompatTextView textTag19;

  @NonNull
  public final AppCompatTextView rangeText;

  @NonNull
  public final AppCompatTextView textTag20;

  @NonNull
  public final AppCompatTextView textTag21;

  /**
   * Bindable backing field for the bound item; it starts null and may be set back to null, since
   * setItem accepts null.
   */
  @Bindable
  protected SearchResultItem.FinancialInfo mItem;

  protected FinancialSummaryBindingBase(Object _bindingComponent, View _root,
      View viewTop, View viewBottom, View viewDivider, View viewMarker, View viewStatus,
      TagLayoutBinding tagLayout, AppCompatTextView textTag1, AppCompatTextView textTag2,
      AppCompatTextView textTag3, AppCompatTextView textTag4, AppCompatTextView textTag5,
      AppCompatTextView textTag6, AppCompatTextView textTag7, AppCompatTextView textTag8,
      AppCompatTextView textTag9, AppCompatTextView textTag10, AppCompatTextView textTag11,
      AppCompatTextView textTag12, AppCompatTextView textTag13, AppCompatTextView textTag14,
      AppCompatTextView textTag15, AppCompatTextView textTag16, AppCompatTextView textTag17,
      AppCompatTextView textTag18, AppCompatTextView textTag19, AppCompatTextView rangeText,
      AppCompatTextView textTag20, AppCompatTextView textTag21) {
    // The 0 passed up is the count of observable local fields, so no listeners are registered on
    // fields of the item.
    super(_bindingComponent, _root, 0);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
    this.viewMarker = viewMarker;
    this.viewStatus = viewStatus;
    this.tagLayout = tagLayout;
    this.textTag1 = textTag1;
    this.textTag2 = textTag2;
    this.textTag3 = textTag3;
    this.textTag4 = textTag4;
    this.textTag5 = textTag5;
    this.textTag6 = textTag6;
    this.textTag7 = textTag7;
    this.textTag8 = textTag8;
    this.textTag9 = textTag9;
    this.textTag10 = textTag10;
    this.textTag11 = textTag11;
    this.textTag12 = textTag12;
    this.textTag13 = textTag13;
    this.textTag14 = textTag14;
    this.textTag15 = textTag15;
    this.textTag16 = textTag16;
    this.textTag17 = textTag17;
    this.textTag18 = textTag18;
    this.textTag19 = textTag19;
    this.rangeText = rangeText;
    this.textTag20 = textTag20;
    this.textTag21 = textTag21;
  }

  /**
   * Implemented by the generated subclass, which stores the item and schedules the views to be
   * rebound.
   */
  public abstract void setItem(@Nullable SearchResultItem.FinancialInfo item);

  /**
   * attachToRoot is false, so root only supplies layout parameters and the caller must add the
   * returned root view itself. The cast throws ClassCastException if the layout's generated
   * binding does not extend this class.
   */
  public static FinancialSummaryBindingBase inflateFinancialInfo(LayoutInflater inflater,
      ViewGroup root) {
    return (FinancialSummaryBindingBase)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_financial_info, root, false, DataBindingUtil.getDefaultComponent());
  }
}
