/*
 * Binds a layout whose root is a ConstraintLayout holding a ComposeView, a FrameLayout and a
 * RelativeLayout, exposing them through the parent binding's fields. It has no bindable variables,
 * so its dirty-flag cycle only tracks whether the initial binding pass has run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ComposeConstraintBinding extends AbstractComposeConstraintBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots 1–3 match the casts in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.compose_view, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.frame_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.relative_layout, 3);
    }

    public ComposeConstraintBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array has four slots, and slot 0 is read as the ConstraintLayout root.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ComposeConstraintBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (ComposeView) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (RelativeLayout) bindings[3]);
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single dirty bit; there is nothing to bind, so executeBindings only clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            // Pending from construction until executeBindings resets the flags to 0; the initial
            // value of -1 also counts as pending.
            return j != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
