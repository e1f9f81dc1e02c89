package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for a layout whose only bound view is its RecyclerView root; it binds no
 * variables.
 */
public final class RecyclerBindingImpl extends RecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public RecyclerBindingImpl(@androidx.annotation.NonNull DataBindingComponent paramBindingComponent, @androidx.annotation.NonNull View paramView) {
        // One view slot is mapped, and with no includes or extra view IDs index 0 is the root
        // RecyclerView.
        this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 1, sIncludes, sViewsWithIds));
    }
    
    private RecyclerBindingImpl(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayofObject) {
        super(paramBindingComponent, paramView, (RecyclerView)paramArrayofObject[0]);
        // Clears the marker tag so the root is not mistaken for an unprocessed bound view.
        recyclerView.setTag((Object)null);
        setRootTag(paramView);
        // Marks everything dirty so the first rebind runs after construction.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists because there are no variables to track separately.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does; nothing in this layout is bound.
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean setVariable(int paramInt, @androidx.annotation.Nullable Object paramObject) {
        // Reports every variable as accepted even though none is stored.
        return true;
    }
    
    @Override
    public final boolean onFieldChange(int paramInt1, @androidx.annotation.Nullable Object paramObject, int paramInt2) {
        return false;
    }
}
