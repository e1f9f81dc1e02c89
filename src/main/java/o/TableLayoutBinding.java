/*
 * Binds a table layout of thirteen views that has no binding variables. The static block assigns
 * slots 1 to 12 of the mapBindings array to the layout's view ids, slot 0 holds the root
 * ConstraintLayout, and the constructor hands the twelve views to the base class in the base
 * constructor's order. Pending work is tracked in mDirtyFlags: invalidateAll sets it and schedules
 * a rebind, and executeBindings only clears it because there is nothing to bind.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TableLayoutBinding extends TableLayoutBindingBase {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final android.util.SparseIntArray sViewsWithIds
			= new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(com.torlavia.stockplus.R.id.fixed_title, 1);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.toggle, 2);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.vertical_divider, 3);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.header_scroll_view, 4);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.fixed_recycler_view, 5);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.item_scroll_view, 6);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.dummy_background, 7);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.item_recycler_view, 8);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.left_arrow, 9);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.right_arrow, 10);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 11);
		sViewsWithIds.put(com.torlavia.stockplus.R.id.dummy_recycler_view, 12);
	}

	// views
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public TableLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// 13 covers the root at slot 0 plus the twelve mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private TableLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the base constructor, not slot order, so slot 11 comes first.
		super(bindingComponent, root
				, (android.view.View) bindings[11]
				, (android.view.View) bindings[7]
				, (androidx.recyclerview.widget.RecyclerView) bindings[12]
				, (androidx.recyclerview.widget.RecyclerView) bindings[5]
				, (android.widget.TextView) bindings[1]
				, (android.widget.HorizontalScrollView) bindings[4]
				, (androidx.recyclerview.widget.RecyclerView) bindings[8]
				, (android.widget.HorizontalScrollView) bindings[6]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[9]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[10]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
				, (android.view.View) bindings[3]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tag the root carried for binding lookup before setRootTag links the root to
		// this binding.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the all-ones starting value with a single pending bit, so
			// hasPendingBindings reports true until executeBindings runs.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// With no variables declared, any id is reported as set.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so a field change never asks for a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
