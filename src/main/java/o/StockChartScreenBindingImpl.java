/*
 * Data-binding glue for the stock chart screen: twelve view ids map to slots 1–12 of a
 * thirteen-slot array with slot 0 as the root ConstraintLayout, and the constructor passes those
 * slots, cast to their view types, to the base class. It binds no variables or observable fields.
 * Its only state is a dirty flag that invalidateAll sets before requesting a rebind and
 * executeBindings clears.
 */
package o;

import fcl.garnetec.ChartView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class StockChartScreenBindingImpl extends StockChartScreenBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_view, 1);
		sViewsWithIds.put(R.id.container_chart, 2);
		sViewsWithIds.put(R.id.chart_view, 3);
		sViewsWithIds.put(R.id.text_chart_empty, 4);
		sViewsWithIds.put(R.id.chart_label, 5);
		sViewsWithIds.put(R.id.container_table_header, 6);
		sViewsWithIds.put(R.id.container_toggle, 7);
		sViewsWithIds.put(R.id.text_toggle, 8);
		sViewsWithIds.put(R.id.divider_top, 9);
		sViewsWithIds.put(R.id.divider_bottom, 10);
		sViewsWithIds.put(R.id.recycler_view, 11);
		sViewsWithIds.put(R.id.network_error_layout, 12);
	}

	public StockChartScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
	}

	private StockChartScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order, so each index
		// must still match the number its id got in the static block; for example chart_view was
		// put at 3, so bindings[3] becomes the ChartView.
		super(bindingComponent, root, (ComposeView) bindings[5], (ChartView) bindings[3], (FrameLayout) bindings[2], (LinearLayout) bindings[6], (FrameLayout) bindings[7], (View) bindings[10], (View) bindings[9], (HeaderView) bindings[1], (NetworkErrorLayout) bindings[12], (RecyclerView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		Object lock = this;
		synchronized (lock) {
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		Object lock = this;
		synchronized (lock) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void executeBindings() {
		Object lock = this;
		synchronized (lock) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Claims every variable id though nothing is stored.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is never a change to react to.
		return false;
	}
}
