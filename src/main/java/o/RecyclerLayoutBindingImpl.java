/*
 * Concrete binding for a layout holding a recycler view, an error layout and a progress indicator.
 * The public constructor has mapBindings fill a four-slot array from the view-id table, and the
 * private constructor hands slots 1 to 3 to the base class. Rebinding runs on a dirty flag alone.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RecyclerLayoutBindingImpl extends RecyclerProgressBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are array slots: recycler_view lands in bindings[1], and slot 0 is kept for
        // the root, which makes the array size 4.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.error_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    private final FrameLayout rootFrame;

    public RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ErrorLayout) bindings[2]
            , (CircularProgressIndicator) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties the root view to this binding
        // object.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The flag field starts with all 64 bits set; invalidateAll narrows it to 0x1 and requests
        // a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
