/*
 * Data binding for a layout whose root FrameLayout holds a swipe-refresh layout, a recycler view,
 * an error layout and a progress indicator. The constructor finds those views in the inflated
 * tree, hands them to the base class and marks everything dirty. There are no variables or
 * observed fields, so a rebind only clears dirtyFlags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ContentBindingForBase extends ContentBindingBase {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	private static final SparseIntArray sViewsWithIds;
	
	public ContentBindingForBase(DataBindingComponent bindingComponent, View root) {
		// Five slots: index 0 is the root, which has no entry in sViewsWithIds, and slots 1 to 4
		// follow the ids registered in the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	
	private ContentBindingForBase(DataBindingComponent bindingComponent, View root, 
	Object[] bindings) {
		super(bindingComponent, root,
				(ErrorLayout) bindings[3],
				(FrameLayout) bindings[0],
				(CircularProgressIndicator) bindings[4],
				(RecyclerView) bindings[2],
				(ColoredSwipeRefreshLayout) bindings[1]
		);
		this.constraintLayout.setTag(null);
		setRootTag(root);
		// Field initializers run after super(...) returns, so this call overwrites the initial -1
		// with 1 and schedules the first rebind.
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	// OTHER METHODS
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	
	static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.error_layout, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
	private long dirtyFlags = -1;
}
