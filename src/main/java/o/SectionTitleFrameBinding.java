/*
 * Binds a section title whose root is a FrameLayout. mapBindings returns a two-slot array; the
 * section_title TextView from slot 1 goes to the base field, and the root from slot 0 stays
 * private. The three dirty-flag methods read and write mDirtyFlags under the instance lock, so a
 * rebind request on one thread and executeBindings on another see one consistent value.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SectionTitleFrameBinding extends SectionTitleBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.section_title, 1);
    }

    public SectionTitleFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // 2 is the array size: the root in slot 0 plus one id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private SectionTitleFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (android.widget.TextView) objArr[1]);
        this.mboundView0 = (FrameLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock after the flag is set, so the scheduled pass sees the binding as
        // dirty.
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
