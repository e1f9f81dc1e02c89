/*
 * Data binding for a layout with one TextView whose clicks go to the bound getEndAt view model.
 * Dirty bit 0x1 marks a newly set view model and 0x2 a full invalidate; executeBindings takes and
 * clears the bits and attaches the PositionClickListener only when 0x2 is set. A click reaches
 * onItemClick, which calls the view model's method if one is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextViewClickBinding extends TextViewClickBindingBase implements PositionClickListener.Callback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final View.OnClickListener mCallback;

	/**
	 * Starts as -1, all bits set, until the constructor's invalidateAll replaces it with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public TextViewClickBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private TextViewClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (android.widget.TextView) bindings[0]);

		BuiltInFictitiousFunctionClassFactory.setTag(null);

		setRootTag(root);

		mCallback = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 37 is accepted and must hold a getEndAt, or the cast throws.
		if (37 == variableId) {
			setViewModel(((getEndAt) variable));
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(getEndAt Variable) {
		this.viewModel = Variable;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(37);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final getEndAt viewModel = this.viewModel;
		// Setting a view model alone does not rebind the listener, since onItemClick reads the
		// view model at click time.
		if ((dirtyFlags & 0x2L) != 0) {
			BuiltInFictitiousFunctionClassFactory.setOnClickListener(mCallback);
		}
	}

	@Override
	public final void onItemClick(int squareNum, android.view.View colorNum) {
		final getEndAt viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.BuiltInFictitiousFunctionClassFactory();
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int mCell) {
		return false;
	}
}
