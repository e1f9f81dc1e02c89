/*
 * Data binding base for the dividend calculator view holder layout. It exposes the two input rows,
 * the label, value, result and unit text views, and an included average-down layout as final
 * fields, each set once by the constructor. inflate is the entry point and returns the concrete
 * binding created by the data binding library.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import o.IncludedLayoutBinding;

public abstract class ViewholderDetailDividendCalculatorBinding extends ViewDataBinding {
  public final AppCompatEditText firstEditText;

  public final LinearLayout firstRow;

  /**
   * Binding of an included layout, which holds that layout's own views.
   */
  public final IncludedLayoutBinding layoutAverageDown;

  public final AppCompatTextView labelView;

  public final AppCompatTextView resultView;

  public final AppCompatEditText secondEditText;

  public final LinearLayout secondRow;

  public final AppCompatTextView unitView;

  public final AppCompatTextView valueView;

  protected ViewholderDetailDividendCalculatorBinding(Object _bindingComponent, View _root,
      AppCompatEditText firstEditText, AppCompatEditText secondEditText,
      LinearLayout firstRow, LinearLayout secondRow, IncludedLayoutBinding layoutAverageDown,
      AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView resultView,
      AppCompatTextView unitView) {
    // Zero means this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.firstEditText = firstEditText;
    this.firstRow = firstRow;
    this.secondEditText = secondEditText;
    this.secondRow = secondRow;
    this.labelView = labelView;
    this.resultView = resultView;
    this.unitView = unitView;
    this.valueView = valueView;
    this.layoutAverageDown = layoutAverageDown;
  }

  /**
   * The view is inflated without being attached, so the caller must add it to root itself. root
   * only supplies layout parameters.
   */
  public static ViewholderDetailDividendCalculatorBinding inflate(
      LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ViewholderDetailDividendCalculatorBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_dividend_calculator, root, false, DataBindingUtil.getDefaultComponent());
  }
}
