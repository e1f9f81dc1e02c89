/*
 * Data binding for a layout made of a LinearLayout root and five rating image views. It declares
 * no variables, so a bind pass only clears the dirty flags. A 64-bit flag word, guarded by the
 * instance lock, tracks whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RatingBinding extends RatingBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each rating view id to its slot in the bindings array; slot 0 holds the root, which is
     * why mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.rating_1, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rating_2, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rating_3, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rating_4, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rating_5, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RatingBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    private RatingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
        // Starts as -1, with all bits set, before invalidateAll narrows it to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootView = linearLayout;
        // Clears the root's tag, and setRootTag(view) then attaches this binding to the view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also touch.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a bind is pending until executeBindings resets the flags to
            // 0.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
