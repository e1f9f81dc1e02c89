/*
 * Concrete binding for the dividend summary layout: a LinearLayout root holding eight text views
 * and an included plus-tip layout. mapBindings fills ten slots. sIncludes declares the include as
 * a child of slot 0, and the included binding lands in slot 9 as a LayoutDetailInfoPlusTipBinding.
 * The private constructor passes all nine non-root slots to the superclass. The only state is the
 * dirty flag, which executeBindings clears without binding anything into these views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderDetailDividendSummaryBinding extends SummaryBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Text ids map to slots 1 through 8, and plus_tip_layout maps to slot 9, the same slot the
	 * include entry targets.
	 */
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags;
	private final LinearLayout rootLayout;
	
	static {
		// The plus-tip row is an included binding layout, bound into slot 9.
		(sIncludes = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[]{"layout_detail_info_plus_tip"}, new int[]{9}, new int[]{R.layout.layout_detail_info_plus_tip});
		(sViewsWithIds = new SparseIntArray()).put(R.id.text_title, 1);
		ViewholderDetailDividendSummaryBinding.sViewsWithIds.put(R.id.text_dividend_earning_rate, 2);
		ViewholderDetailDividendSummaryBinding.sViewsWithIds.put(R.id.text_dividend_top30_average, 3);
		ViewholderDetailDividendSummaryBinding.sViewsWithIds.put(R.id.text_dividend, 4);
		ViewholderDetailDividendSummaryBinding.sViewsWithIds.put(R.id.text_dividend_property, 5);
		ViewholderDetailDividendSummaryBinding.sViewsWithIds.put(R.id.text_dividend_property_average, 6);
		ViewholderDetailDividendSummaryBinding.sViewsWithIds.put(R.id.text_number_of_dividend_per_year, 7);
		ViewholderDetailDividendSummaryBinding.sViewsWithIds.put(R.id.text_comment_base_date, 8);
		ViewholderDetailDividendSummaryBinding.sViewsWithIds.put(R.id.plus_tip_layout, 9);
	}
	
	public ViewholderDetailDividendSummaryBinding(final DataBindingComponent dataBindingComponent, final View view) {
		// Ten slots: the root at 0, eight text views at 1 to 8 and the included binding at 9.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, ViewholderDetailDividendSummaryBinding.sIncludes, ViewholderDetailDividendSummaryBinding.sViewsWithIds));
	}
	
	private ViewholderDetailDividendSummaryBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
		// Arguments follow the superclass parameter order. The included binding from slot 9 comes
		// first, then the base-date text from slot 8, and slot 1 (text_title) comes last. Each
		// index must keep its cast type, or construction throws ClassCastException.
		super(dataBindingComponent, view, (LayoutDetailInfoPlusTipBinding)array[9], (AppCompatTextView)array[8], (AppCompatTextView)array[4], (AppCompatTextView)array[2], (AppCompatTextView)array[5], (AppCompatTextView)array[6], (AppCompatTextView)array[3], (AppCompatTextView)array[7], (AppCompatTextView)array[1]);
		this.dirtyFlags = -1L;
		this.rootLayout = (LinearLayout)array[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(view);
		// Sets dirtyFlags from -1 to 1 and requests a rebind once every field is assigned.
		this.invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Resets the flag under the lock; no view is written because this binding declares no
			// variables.
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int n, final Object o, final int n2) {
		// Returns false for every field id, so no observed change ever marks this binding dirty.
		return false;
	}
	
	@Override
	public boolean setVariable(final int n, final Object o) {
		return true;
	}
}
