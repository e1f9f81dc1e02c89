/*
 * Data binding for a layout with a ConstraintLayout root holding a ComposeView, a FrameLayout and
 * a RelativeLayout, which are mapped by id to slots 1–3. Slot 0 is the root, which the base class
 * receives and exposes as rootLayout. No variables are bound, so the single dirty bit only marks a
 * pending rebind, and executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ComposeLayoutBindingWithConstraint extends ComposeLayoutBindingBase {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(com.torlavia.stockplus.R.id.compose_view, 1);
        ComposeLayoutBindingWithConstraint.sViewsWithIds.put(com.torlavia.stockplus.R.id.frame_layout, 2);
        ComposeLayoutBindingWithConstraint.sViewsWithIds.put(com.torlavia.stockplus.R.id.relative_layout, 3);
    }
    
    public ComposeLayoutBindingWithConstraint(final DataBindingComponent dataBindingComponent, final View view) {
        // The 4 is the slot count: the root and three mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, ComposeLayoutBindingWithConstraint.sIncludes, ComposeLayoutBindingWithConstraint.sViewsWithIds));
    }
    
    private ComposeLayoutBindingWithConstraint(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The arguments follow the base constructor's order, not slot order: compose view (1),
        // root (0), frame (2), relative (3).
        super(dataBindingComponent, view, (ComposeView)array[1], (ConstraintLayout)array[0], (FrameLayout)array[2], (RelativeLayout)array[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // This replaces the initial -1 with 1 and requests a rebind only after all views are
        // handed over.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any variable id is accepted and nothing is stored, because executeBindings binds
        // nothing.
        return true;
    }
}
