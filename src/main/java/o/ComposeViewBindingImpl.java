/*
 * Data binding whose root view is itself a ComposeView, with no variables and no child views
 * mapped by id. The ComposeView fills slot 0 of a one-slot array and is passed to the parent,
 * after which invalidateAll schedules a rebind. executeBindings only clears the dirty flag that
 * hasPendingBindings reports.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ComposeViewBindingImpl extends ComposeViewBindingSingle {
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views besides the root are looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public ComposeViewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, ComposeViewBindingImpl.sIncludes, ComposeViewBindingImpl.sViewsWithIds));
    }
    private ComposeViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, ((ComposeView)bindings[0]));
        this.mDirtyFlags = -1L;
        // Clears the tag that data binding used to find the view while mapping.
        this.composeView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id by returning true without storing the value.
        return true;
    }
}
