/*
 * Binding for a list screen with a chip filter bar, a swipe-refresh recycler list, empty and
 * network-error views and a progress bar. It has no variables: setVariable accepts any id and
 * executeBindings only clears the dirty flag. Its work is finding the views once and handing them
 * to the base class as typed fields.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScreenBinding extends BaseRecyclerViewScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings: chip container 1, scroll 2, chip group 3, filter image 4,
     * refresh layout 5, recycler 6, empty scroll 7, empty text 8, network error 9 and progress bar
     * 10. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;


    static {
        RecyclerViewScreenBinding.sViewsWithIds.put(
                com.torlavia.stockplus.R.id.chip_container, 1);
        RecyclerViewScreenBinding.sViewsWithIds.put(
                com.torlavia.stockplus.R.id.scroll, 2);
        RecyclerViewScreenBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.chip_group,
                3);
        RecyclerViewScreenBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.img_filter, 4);
        RecyclerViewScreenBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.refresh_layout,
                5);
        RecyclerViewScreenBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 6);
        RecyclerViewScreenBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_view_empty_error,
                7);
        RecyclerViewScreenBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.text_empty, 8);
        RecyclerViewScreenBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_network_error, 9);
        RecyclerViewScreenBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.progress_bar,
                10);
    }

    public RecyclerViewScreenBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Eleven slots: the root plus the ten ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, RecyclerViewScreenBinding.sViewsWithIds));
    }

    private RecyclerViewScreenBinding(final DataBindingComponent dataBindingComponent, final View view,
                                      final Object[] array) {
        // Casts each slot to the type the base constructor expects. Argument order differs from
        // slot order; for example, slot 9 (network error) is passed fourth.
        super(dataBindingComponent, view, (ConstraintLayout) array[1],
                (FilterChipGroup) array[3], (AppCompatImageView) array[4],
                (NetworkErrorLayout) array[9], (ProgressBar) array[10],
                (RecyclerView) array[6], (ColoredSwipeRefreshLayout) array[5],
                (ChipScrollView) array[2], (NestedScrollView) array[7],
                (android.widget.TextView) array[8]);
        // After -1, invalidateAll sets the flag to 1, so hasPendingBindings reports true until the
        // first executeBindings.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every id, including ids this layout never declares, and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // With no values to push, clearing the flag only ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observable fields, this never requests a rebind.
        return false;
    }
}
