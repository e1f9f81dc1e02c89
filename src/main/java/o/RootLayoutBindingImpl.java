/*
 * Data-binding glue for a layout whose only mapped view is the root ConstraintLayout, so
 * mapBindings fills a one-slot array and no id table is needed. It accepts one viewModel variable
 * and keeps it in the base class field, but executeBindings only clears the dirty flag and pushes
 * nothing into views. invalidateAll marks the binding dirty and requests a rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RootLayoutBindingImpl extends RootLayoutBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	public RootLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
	}

	private RootLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		Object lock = this;
		synchronized (lock) {
			// Any nonzero value counts as pending in hasPendingBindings.
			this.mDirtyFlags = 2L;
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
		boolean handled = false;
		// Any other id returns false, telling the caller this binding did not take the variable.
		if (BR.viewModel == variableId) {
			// Stored without requesting a rebind.
			this.viewModel = (StockViewModel) variable;
			handled = true;
		}
		return handled;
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
