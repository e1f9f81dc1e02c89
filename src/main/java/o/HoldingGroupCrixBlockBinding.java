/*
 * Abstract data binding for the viewholder_upbit_holding_group_crix_block layout. The constructor
 * receives every view from a subclass and keeps it in a public final field: four labels, nine
 * value texts, a CrixChartView, two images, a divider and the ConstraintLayout. Two bindable
 * variables, a HoldingGroupAdapter.Handler and a FavoriteAssetGroupListItem.Crix, are set through
 * abstract setters that subclasses implement. inflate builds the binding from the layout resource
 * and does not attach it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class HoldingGroupCrixBlockBinding extends ViewDataBinding {
  public final AppCompatTextView textLabel1;

  public final AppCompatTextView textLabel2;

  public final CrixChartView chart;

  public final AppCompatTextView textLabel3;

  public final AppCompatTextView textLabel4;

  public final View divider;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  /**
   * Click handler variable, assigned through setHandler in subclasses.
   */
  @Bindable
  protected HoldingGroupAdapter.Handler mHandler;

  public final AppCompatTextView textValue1;

  public final TextView textValue2;

  /**
   * Row data variable, assigned through setCrix in subclasses.
   */
  @Bindable
  protected FavoriteAssetGroupListItem.Crix mCrix;

  public final ConstraintLayout layout;

  public final AppCompatTextView textValue3;

  public final AppCompatTextView textValue4;

  public final TextView textValue5;

  public final AppCompatTextView textValue6;

  public final AppCompatTextView textValue7;

  public final AppCompatTextView textValue8;

  public final AppCompatTextView textValue9;

  protected HoldingGroupCrixBlockBinding(Object _bindingComponent, View _root,
      AppCompatTextView textLabel1, AppCompatTextView textLabel2,
      CrixChartView chart, AppCompatTextView textLabel3, AppCompatTextView textLabel4, View divider,
      ImageView imageLeft, ImageView imageRight, AppCompatTextView textValue1, TextView textValue2,
      ConstraintLayout layout, AppCompatTextView textValue3, AppCompatTextView textValue4,
      TextView textValue5, AppCompatTextView textValue6, AppCompatTextView textValue7,
      AppCompatTextView textValue8, AppCompatTextView textValue9) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.chart = chart;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.divider = divider;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.layout = layout;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
    this.textValue7 = textValue7;
    this.textValue8 = textValue8;
    this.textValue9 = textValue9;
  }

  public abstract void setHandler(HoldingGroupAdapter.Handler handler);

  public abstract void setCrix(FavoriteAssetGroupListItem.Crix crix);

  public static HoldingGroupCrixBlockBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The parent is passed only for layout parameters; false keeps the view detached so the caller
    // can add it itself, and the default DataBindingComponent is used.
    return ViewDataBinding.<HoldingGroupCrixBlockBinding>inflateInternal(inflater, R.layout.viewholder_upbit_holding_group_crix_block, root, false, DataBindingUtil.getDefaultComponent());
  }
}
