/*
 * Data binding for a row layout: it maps fifteen child view ids to fixed slots and passes those
 * views to the ItemRowBinding superclass. A single dirty bit tracks pending work. The constructor
 * and invalidateAll set it, and executeBindings clears it. Only one variable id is accepted, and
 * it is stored as an OrderbookViewModel.
 */
package app;
import o.AssetStatusView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel;

public final class ItemRowBindingImpl extends ItemRowBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each child view id to its slot in the array from mapBindings. Slot 0 is the root, so
	 * ids use slots 1 to 15.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts with all bits set, so hasPendingBindings reports pending work even before the
	 * constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout mRootContainer;

	static {
		sViewsWithIds.put(R.id.size_layout, 1);
		sViewsWithIds.put(R.id.graph, 2);
		sViewsWithIds.put(R.id.change, 3);
		sViewsWithIds.put(R.id.quentity, 4);
		sViewsWithIds.put(R.id.divider_1, 5);
		sViewsWithIds.put(R.id.price_layout, 6);
		sViewsWithIds.put(R.id.mark, 7);
		sViewsWithIds.put(R.id.price, 8);
		sViewsWithIds.put(R.id.rate, 9);
		sViewsWithIds.put(R.id.converted_price, 10);
		sViewsWithIds.put(R.id.converted_price_unit, 11);
		sViewsWithIds.put(R.id.rise_vi_trigger_price, 12);
		sViewsWithIds.put(R.id.fall_vi_trigger_price, 13);
		sViewsWithIds.put(R.id.divider_2, 14);
		sViewsWithIds.put(R.id.empty_layout, 15);
	}

	public ItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has 16 slots: the root at index 0 plus the 15 ids registered above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	private ItemRowBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
		// Slots go to the superclass in its parameter order, not in slot order. For example, slot
		// 3 (change) is passed first as the AssetStatusView.
		super(bindingComponent, root, (AssetStatusView) bindings[3], (AppCompatTextView) bindings[10], (TextView) bindings[11], (View) bindings[5], (View) bindings[14], (View) bindings[15], (FrameLayout) bindings[13], (View) bindings[2], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[6], (TextView) bindings[4], (AppCompatTextView) bindings[9], (FrameLayout) bindings[12], (FrameLayout) bindings[1]);
		this.mRootContainer = (ConstraintLayout) bindings[0];
		// The root's tag is cleared before setRootTag tags the root view for this binding.
		this.mRootContainer.setTag((Object) null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Value 2 is the only dirty bit this binding uses. hasPendingBindings then returns
			// true until executeBindings resets the flags to 0.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any non-zero flag value counts as pending. After construction the value is 2, so
			// this returns true; after executeBindings it returns false.
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = true;
		// Only variable id 83 is handled. The value is cast to OrderbookViewModel, and every other
		// id returns false. Storing the value does not change mDirtyFlags or request a rebind.
		if (83 == variableId) {
			this.mViewModel = (OrderbookViewModel) variable;
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only the dirty flags are reset; no view property is written here.
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never triggers a rebind.
		return false;
	}
}
