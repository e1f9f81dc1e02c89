/*
 * Data-binding glue for a table of high and low titles and prices: four text views map to slots
 * 1–4, and the root TableLayout sits in slot 0 of a five-slot array. There is no separate root
 * field, because the base class's tableLayout, taken from slot 0, serves as the root. Only a dirty
 * flag is tracked, set by invalidateAll and cleared by executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class Week52PriceBindingImpl extends Week52PriceBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_high_52w_title, 1);
		sViewsWithIds.put(R.id.high_52w_price, 2);
		sViewsWithIds.put(R.id.text_low_52w_title, 3);
		sViewsWithIds.put(R.id.low_52w_price, 4);
	}

	public Week52PriceBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
	}

	private Week52PriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order is high price (2), low price (4), table root (0), high title (1), low title (3),
		// matching the base constructor's parameters.
		super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[4], (TableLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3]);
		this.tableLayout.setTag(null);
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
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public void executeBindings() {
		Object lock = this;
		synchronized (lock) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
