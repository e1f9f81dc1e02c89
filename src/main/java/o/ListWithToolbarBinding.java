/*
 * Data binding for a LinearLayout root that includes the toolbar_title_only layout above a
 * swipe-refresh layout, a recycler view and a progress indicator. The included layout gets its own
 * ToolbarTitleBinding, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it. dirtyFlags uses bit 0x1 for a change reported by the included binding and 0x2
 * for a full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

// 리소스 바인딩 클래스
public final class ListWithToolbarBinding extends ListWithToolbarBindingBase {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	private static final SparseIntArray sViewsWithIds;
	
	public ListWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	
	private ListWithToolbarBinding(DataBindingComponent bindingComponent, View root, 
	Object[] bindings) {
		super(bindingComponent, root,
			(CircularProgressIndicator) bindings[4]
			, (RecyclerView) bindings[3]
			, (ColoredSwipeRefreshLayout) bindings[2]
			, (ToolbarTitleBinding) bindings[1]
		);
		this.rootLayout = ((LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		// Registers the included binding as contained in this one, so a rebind it requests is
		// driven through this binding.
		setContainedBinding(toolbarTitle);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
		ToolbarTitleBinding toolbarTitle = super.toolbarTitle;
		// The included binding is invalidated too, so a full rebind also refreshes the toolbar
		// title.
		toolbarTitle.invalidateAll();
        requestRebind();
    }
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		ToolbarTitleBinding toolbarTitle = super.toolbarTitle;
		// Pending work in the included binding counts even when this binding's own flags are
		// clear.
		if (toolbarTitle.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	// OTHER METHODS
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
	
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, which is handled as the included title binding, is acted on.
		if (localFieldId != 0) {
			return false;
		}
		ToolbarTitleBinding binding = (ToolbarTitleBinding) object;
		return onChangeToolbarTitle(fieldId);
	}
	
	private boolean onChangeToolbarTitle(int fieldId) {
		// field id 0 marks the whole included binding as changed
		if (fieldId == 0) {
			synchronized (this) {
				// Example: after invalidateAll the flags are 0x2, this OR makes them 0x3, and
				// executeBindings later resets them to 0.
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// Own flags are cleared first, then the included binding runs its pending bindings.
		executeBindingsOn(toolbarTitle);
	}
	
	static {
        sIncludes = new IncludedLayouts(5);
        // The root at index 0 includes toolbar_title_only, whose binding fills slot 1, while slots
        // 2 to 4 come from sViewsWithIds.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title_only"},
            new int[] {1},
            new int[] {R.layout.toolbar_title_only});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1;
}
