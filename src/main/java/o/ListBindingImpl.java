/*
 * Data binding for a layout with a RecyclerView and a ProgressBar inside a root FrameLayout. It
 * declares no variables, so a rebind only clears the dirty flag and pushes no values into the
 * views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class ListBindingImpl extends ListWithProgressBarBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array: slot 0 is the root container, slot 1 the
     * recycler view and slot 2 the progress bar.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final FrameLayout container;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // There are no variables, so any id is reported as handled and the value is not stored.
        return true;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.recycler_view, 1);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 2);
    }

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are allocated: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
