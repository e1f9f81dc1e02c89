/*
 * Data binding for a FrameLayout-rooted layout with a header TextView, a divider View, a
 * RecyclerView and a LoadingIndicatorRelativeLayout in slots 1–4. The constructor casts each slot
 * to its view type and passes it to the base class. With no bound variables, the dirty flag only
 * records a pending rebind until executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class FragmentVolumeBinding extends FragmentVolumeBindingBase {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mRoot;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.volume_header, 1);
        FragmentVolumeBinding.sViewsWithIds.put(R.id.divider, 2);
        FragmentVolumeBinding.sViewsWithIds.put(R.id.recycler_view, 3);
        FragmentVolumeBinding.sViewsWithIds.put(R.id.loading_indicator_relative_layout, 4);
    }
    
    public FragmentVolumeBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 5 is the slot count: the root plus four mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, FragmentVolumeBinding.sIncludes, FragmentVolumeBinding.sViewsWithIds));
    }
    
    private FragmentVolumeBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The arguments follow the base constructor's order, not slot order: divider (2), loading
        // indicator (4), list (3), header (1).
        super(dataBindingComponent, view, (View)array[2], (LoadingIndicatorRelativeLayout)array[4], (RecyclerView)array[3], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (FrameLayout)array[0];
        this.mRoot.setTag((Object)null);
        this.setRootTag(view);
        // This runs after the root is stored and tagged, turning the initial -1 into 1 and
        // requesting a rebind.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any variable id is accepted without storing a value.
        return true;
    }
}
