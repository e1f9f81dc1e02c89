/*
 * Data binding for a shadow layout with no variables or expressions. It looks up five views by id,
 * keeps the FrameLayout root as the container, and uses a single dirty bit only to track whether a
 * rebind was requested.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShadowLayoutBindingImpl extends ShadowLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 held before the constructor's
            // invalidateAll runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        // There are no includes: the shadow view, button layout, content text and icon take slots
        // 1 to 4, and the root fills slot 0 of the five-slot array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.bg_shadow, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.buttonLayout, 2);
        sViewsWithIds.put(com.appsflyer.R.id.content, 3);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 4);
    }

    public ShadowLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ShadowLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (View) objArr[1], (LinearLayout) objArr[2], (FrameLayout) objArr[0], (android.widget.TextView) objArr[3], (AppCompatImageView) objArr[4]);
        // The root's binding tag is cleared after lookup.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
