/*
 * Data binding for a search screen: a root constraint layout holding an included loading layout, a
 * recycler view, a go-to-top image and an empty-state text. One dirty-flag word tracks pending
 * work. Invalidation sets it and schedules a rebind, executeBindings clears it and runs the
 * loading binding, and pending checks also ask the child.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import databinding.LayoutIntegratedSearchLoadingBinding;

public final class IntegratedSearchBinding extends IntegratedSearchListBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static
    {
        // Five bound views; slot 0 is the root, and its include fills slot 1 with the loading
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "layout_integrated_search_loading" }, new int[] { 1 }, new int[] { R.layout.layout_integrated_search_loading });
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycler_view, 2);
        IntegratedSearchBinding.sViewsWithIds.put(R.id.image_goto_top, 3);
        IntegratedSearchBinding.sViewsWithIds.put(R.id.text_empty, 4);
    }

    public IntegratedSearchBinding(final DataBindingComponent dataBindingComponent, final View view)
    {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, IntegratedSearchBinding.sIncludes, IntegratedSearchBinding.sViewsWithIds));
    }

    private IntegratedSearchBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array)
    {
        super(dataBindingComponent, view, (ImageView)array[3], (LayoutIntegratedSearchLoadingBinding)array[1], (RecyclerView)array[2], (android.widget.TextView)array[4]);
        this.mDirtyFlags = -1L;
        // Registers the loading binding as a child so that its changes reach this binding through
        // onFieldChange.
        this.setContainedBinding(this.loadingLayout);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeLoadingLayout(final int fieldId)
    {
        // Only field id 0 of the child sets bit 0x1; any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Observer slot 0 is the only slot handled here; any other slot reports no change.
        if (localFieldId != 0)
        {
            return false;
        }
        final LayoutIntegratedSearchLoadingBinding binding = (LayoutIntegratedSearchLoadingBinding)object;
        return this.onChangeLoadingLayout(fieldId);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Flags are cleared inside the lock before the child runs, so a change during that run
            // sets a fresh bit instead of being lost.
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 stands for a full rebind; the child is invalidated as well so both layouts
            // refresh in the same pass.
            this.mDirtyFlags = 2L;
        }
        this.loadingLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
            {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o)
    {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
