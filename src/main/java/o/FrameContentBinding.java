/*
 * Data-binding class for a layout with a ConstraintLayout root and one FrameLayout, with no
 * bindable variables. The constructor takes two views from the inflated tree by slot, passes the
 * frame to the base class, clears the root's tag and marks the binding dirty. executeBindings only
 * resets the flag, because no expression writes to any view, and hasPendingBindings reports true
 * until that first execution.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class FrameContentBinding extends FrameContentBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Puts frame_content in slot 1; slot 0 is the root, which is why mapBindings is sized 2.
        FrameContentBinding.VIEW_IDS.put(R.id.frame_content, 1);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit; the constructor's invalidateAll then replaces it with 1.
     */
    private long dirtyFlags = -1;

    public FrameContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private FrameContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the root, so it is cleared once the
        // view is found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        return false;
    }
}
