/*
 * Concrete binding for a layout with no variables. It maps three views out of the inflated
 * hierarchy and hands them to the base class. It keeps only a dirty flag so the framework's rebind
 * cycle still completes: invalidateAll sets it, executeBindings clears it without touching any
 * view, and hasPendingBindings reports it in between.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class LinearLayoutsBinding extends LinearLayoutsBindingBase {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.NonNull
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll at once replaces it with 1.
     * All reads and writes lock on this.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        // These ids fill slots 1 and 2 of the three that mapBindings returns; the constructor
        // passes slot 0 first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondLayout, 1);
        sViewsWithIds.put(R.id.tickerScrollView, 2);
    }
    
    public LinearLayoutsBinding(@androidx.annotation.NonNull DataBindingComponent paramBindingComponent, @androidx.annotation.NonNull View paramView) {
        this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
    }
    
    private LinearLayoutsBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayofObject) {
        super(paramBindingComponent, paramView, (LinearLayout)paramArrayofObject[0], (LinearLayout)paramArrayofObject[1], (android.widget.TextView)paramArrayofObject[2]);
        // Clears the tag that data binding used to locate this view, then stores this binding on
        // the root so it can be found from the view.
        firstLayout.setTag((Object)null);
        setRootTag(paramView);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean setVariable(int paramInt, @androidx.annotation.Nullable Object paramObject) {
        // Accepts any variable id and value and reports success without storing anything.
        return true;
    }
    
    @Override
    public final boolean onFieldChange(int paramInt1, @androidx.annotation.Nullable Object paramObject, int paramInt2) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }
}
