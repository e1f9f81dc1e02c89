/*
 * Binds the peek layout's views into DataBindingBase fields and declares no binding variables.
 * Because there are no variables, binding work is only a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

public final class PeekLayoutBinding extends DataBindingBase {
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	/**
	 * View ids map to slots in the array that mapBindings fills. Slot 0 is never assigned here and
	 * is cast to the root CoordinatorLayout, so six slots are requested.
	 */
	private static final SparseIntArray indexByViewId = new SparseIntArray();

	static {
		indexByViewId.put(R.id.relative_layout, 1);
		indexByViewId.put(R.id.peek, 2);
		indexByViewId.put(R.id.viewpager, 3);
		indexByViewId.put(R.id.indicator, 4);
		indexByViewId.put(R.id.close, 5);
	}
	/**
	 * A value of -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
	 */
	private long dirtyFlags = -1L;

	public PeekLayoutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, indexByViewId));
	}

	private PeekLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
		super(bindingComponent, root, (ImageView) objects[5], (CoordinatorLayout) objects[0], (PageIndicator) objects[4], (ConstraintLayout) objects[2], (ConstraintLayout) objects[1], (ViewPager2) objects[3]);
		rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Every variable id is accepted and ignored, since this layout has nothing to bind.
		return true;
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing the flags makes hasPendingBindings return false until the next
			// invalidateAll.
			this.dirtyFlags = 0;
		}
	}
}
