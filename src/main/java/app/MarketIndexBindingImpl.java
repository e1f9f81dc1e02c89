/*
 * Data binding for a layout with two market index blocks, each holding a container, a name text
 * and a rate text. Six child view ids are mapped to slots 1 to 6, and the root FrameLayout sits in
 * slot 0. The binding sets no values on any view. A single dirty bit is set by the constructor and
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class MarketIndexBindingImpl extends o.MarketTrendCountryDoubleBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;
	@NonNull
	private final FrameLayout mRootLayout;

	static {
		sViewsWithIds.put(R.id.container_kospi, 1);
		sViewsWithIds.put(R.id.text_kospi_name, 2);
		sViewsWithIds.put(R.id.text_kospi_rate, 3);
		sViewsWithIds.put(R.id.container_kosdaq, 4);
		sViewsWithIds.put(R.id.text_kosdaq_name, 5);
		sViewsWithIds.put(R.id.text_kosdaq_rate, 6);
	}

	public MarketIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: the root plus six registered ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private MarketIndexBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
		// The kosdaq container (slot 4) is passed before the kospi container (slot 1), which
		// matches the superclass parameter order.
		super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[1], (AppCompatTextView) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[2], (TextView) bindings[3]);
		this.mRootLayout = (FrameLayout) bindings[0];
		this.mRootLayout.setTag((Object) null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Value 1 is this binding's only dirty bit. hasPendingBindings stays true until
			// executeBindings resets it to 0.
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is reported as handled, although nothing is stored.
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing the flags is the only work; no view is updated.
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
