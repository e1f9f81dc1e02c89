package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only bound view is the FrameLayout root, which is exposed to the base
 * class as container. It has no variables.
 */
public final class FrameLayoutContainerBindingImpl extends FrameContainerBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public FrameLayoutContainerBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // One slot is enough because only the root is mapped, and no ids or includes are needed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, FrameLayoutContainerBindingImpl.sViewsWithIds));
    }
    
    private FrameLayoutContainerBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (FrameLayout)array[0]);
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a rebind as pending. executeBindings has nothing to bind and just
            // clears the flags.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Every variable id is reported as handled, and the value is not stored.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
