/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding a RecyclerView and a
 * LinearLayout, which it looks up by id and passes to RecyclerBindingBase. It has no bound
 * variables, so its dirty flag only tracks whether a rebind was requested: construction and
 * invalidateAll set the flag and request a rebind, and executeBindings clears it without touching
 * any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CallBinding extends RecyclerBindingBase {
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    public CallBinding(DataBindingComponent databindingcomponent, View view)
    {
        // mapBindings fills a three-slot array: slot 0 is the root view, and VIEW_IDS places the
        // recycler view in slot 1 and the linear layout in slot 2, matching the casts in the
        // private constructor.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private CallBinding(DataBindingComponent databindingcomponent, View view, Object bindings[])
    {
        super(databindingcomponent, view, (RecyclerView)bindings[1], (LinearLayout)bindings[2]);
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout)bindings[0];
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }


    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    static 
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ModuleRes.Id.recyclerView, 1);
        VIEW_IDS.put(ModuleRes.Id.linearLayout, 2);
    }
}
