/*
 * Abstract data-binding base for the viewholder_detail_dividend_summary layout. It holds typed
 * references to eight text views and one included tip layout, which a subclass supplies through
 * the protected constructor. inflateFrom is the entry point: it inflates the layout through
 * ViewDataBinding with the default binding component and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class SummaryBinding extends ViewDataBinding {
	
	/**
	 * Binding of an included layout, so the included views are reached through this object.
	 */
	public final LayoutDetailInfoPlusTipBinding plusTipLayout;
	public final AppCompatTextView commentBaseDateText;
	public final AppCompatTextView dividendText;
	public final AppCompatTextView dividendEarningRateText;
	public final AppCompatTextView dividendPropertyText;
	public final AppCompatTextView dividendPropertyAverageText;
	public final AppCompatTextView dividendTop30AverageText;
	public final AppCompatTextView dividendPerYearText;
	public final AppCompatTextView titleText;
	
	protected SummaryBinding(final Object bindingComponent, final View root, final LayoutDetailInfoPlusTipBinding plusTipLayout, final AppCompatTextView commentBaseDateText, final AppCompatTextView dividendText, final AppCompatTextView dividendEarningRateText, final AppCompatTextView dividendPropertyText, final AppCompatTextView dividendPropertyAverageText, final AppCompatTextView dividendTop30AverageText, final AppCompatTextView dividendPerYearText, final AppCompatTextView titleText) {
		// The 0 passed to super is the number of observable local fields, so no field change here
		// triggers a rebind.
		super(bindingComponent, root, 0);
		this.plusTipLayout = plusTipLayout;
		this.commentBaseDateText = commentBaseDateText;
		this.dividendText = dividendText;
		this.dividendEarningRateText = dividendEarningRateText;
		this.dividendPropertyText = dividendPropertyText;
		this.dividendPropertyAverageText = dividendPropertyAverageText;
		this.dividendTop30AverageText = dividendTop30AverageText;
		this.dividendPerYearText = dividendPerYearText;
		this.titleText = titleText;
	}
	
	/**
	 * attachToParent is false: viewGroup only supplies layout parameters, and the returned root is
	 * left for the caller to attach.
	 */
	public static SummaryBinding inflateFrom(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
		return (SummaryBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_dividend_summary, viewGroup, false, DataBindingUtil.getDefaultComponent());
	}
}
