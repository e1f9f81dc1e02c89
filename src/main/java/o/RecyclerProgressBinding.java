/*
 * Binds a FrameLayout root holding a RecyclerView, a progress indicator and an error layout, with
 * no variables or observed fields, so its only state is the dirty flag. mapBindings fills a 4-slot
 * array from the id table, with the root at 0, the recycler at 1, progress at 2 and error at 3.
 * The private constructor hands slots 1 to 3 to the base in reverse order. invalidateAll marks it
 * dirty and requests a rebind, and executeBindings only clears the flag.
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

public final class RecyclerProgressBinding extends RecyclerProgressBindingBase
{
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    static
    {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.error_layout, 3);
    }

    public RecyclerProgressBinding(DataBindingComponent component, View view)
    {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerProgressBinding(DataBindingComponent component, View view, Object[] ros)
    {
        super(component, view, (ErrorLayoutView) ros[3], (CircularProgressIndicator) ros[2], (RecyclerView) ros[1]);
        this.rootLayout = (FrameLayout) ros[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue)
    {
        return true;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no observed fields, a change never marks this binding dirty.
        return false;
    }
}
