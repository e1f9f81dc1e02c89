/*
 * Binds the dividend trend layout and exposes its 28 views as final fields: three dividers, a
 * chart container, four FinanceGraphView charts, two FinanceGraphLegend legends, three row layouts
 * and fifteen text views. Callers obtain the binding from inflateFrom and then fill the charts and
 * texts through these references. The class declares no bindable variables, so nothing is pushed
 * into the views automatically, and it computes no values of its own.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.detail.info.finance.FinanceGraphView;

public abstract class FinanceGraphsBinding extends ViewDataBinding {
	
	/**
	 * Each view field is assigned exactly once in the constructor and is final, so it refers to
	 * the same view for the whole life of the binding.
	 */
	public final View topDivider;
	public final View middleDivider;
	public final View bottomDivider;
	public final LinearLayout chartContainer;
	public final FinanceGraphView firstGraph;
	public final FinanceGraphView secondGraph;
	public final FinanceGraphView thirdGraph;
	public final FinanceGraphView fourthGraph;
	public final FinanceGraphLegend firstLegend;
	public final FinanceGraphLegend secondLegend;
	public final LinearLayout firstRow;
	public final LinearLayout secondRow;
	public final LinearLayout thirdRow;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView valueText;
	public final AppCompatTextView captionText;
	public final AppCompatTextView rateText;
	public final AppCompatTextView yieldText;
	public final AppCompatTextView growthText;
	public final AppCompatTextView profitText;
	public final AppCompatTextView debtText;
	public final AppCompatTextView equityText;
	public final AppCompatTextView assetText;
	public final AppCompatTextView marginText;
	public final AppCompatTextView noteText;
	public final AppCompatTextView dateText;
	public final AppCompatTextView footerText;
	
	/**
	 * The concrete binding passes the mapped views by position. Many parameters share a type, such
	 * as the fifteen AppCompatTextView arguments, so swapping two of them still compiles but
	 * attaches a field to the wrong view. Parameter order must therefore stay in step with the
	 * assignments below.
	 */
	protected FinanceGraphsBinding(final Object bindingComponent, final View root, final View topDivider, final View middleDivider, final View bottomDivider, final LinearLayout chartContainer, final FinanceGraphView firstGraph, final FinanceGraphView secondGraph, final FinanceGraphView thirdGraph, final FinanceGraphView fourthGraph, final FinanceGraphLegend firstLegend, final FinanceGraphLegend secondLegend, final LinearLayout firstRow, final LinearLayout secondRow, final LinearLayout thirdRow, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView valueText, final AppCompatTextView captionText, final AppCompatTextView rateText, final AppCompatTextView yieldText, final AppCompatTextView growthText, final AppCompatTextView profitText, final AppCompatTextView debtText, final AppCompatTextView equityText, final AppCompatTextView assetText, final AppCompatTextView marginText, final AppCompatTextView noteText, final AppCompatTextView dateText, final AppCompatTextView footerText) {
		// Registers zero observable local fields, so no Observable change will ever mark this
		// binding dirty.
		super(bindingComponent, root, 0);
		this.topDivider = topDivider;
		this.middleDivider = middleDivider;
		this.bottomDivider = bottomDivider;
		this.chartContainer = chartContainer;
		this.firstGraph = firstGraph;
		this.secondGraph = secondGraph;
		this.thirdGraph = thirdGraph;
		this.fourthGraph = fourthGraph;
		this.firstLegend = firstLegend;
		this.secondLegend = secondLegend;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.captionText = captionText;
		this.rateText = rateText;
		this.yieldText = yieldText;
		this.growthText = growthText;
		this.profitText = profitText;
		this.debtText = debtText;
		this.equityText = equityText;
		this.assetText = assetText;
		this.marginText = marginText;
		this.noteText = noteText;
		this.dateText = dateText;
		this.footerText = footerText;
	}
	
	public static FinanceGraphsBinding inflateFrom(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
		// Inflates viewholder_detail_dividend_trend without attaching it; viewGroup only provides
		// layout params. The cast holds only if that layout's generated binding extends this
		// class.
		return (FinanceGraphsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_detail_dividend_trend, viewGroup, false, DataBindingUtil.getDefaultComponent());
	}
}
