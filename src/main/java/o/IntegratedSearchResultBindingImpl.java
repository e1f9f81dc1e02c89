package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import databinding.LayoutIntegratedSearchLoadingBinding;

/**
 * Binding for the integrated search screen; it contains the loading layout as an included child
 * binding.
 */
public final class IntegratedSearchResultBindingImpl extends BaseIntegratedSearchBinding {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(
            5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The loading layout is included in the root (tag 0) and fills slot 1 of the mapBindings
        // array.
        IntegratedSearchResultBindingImpl.sIncludes.setIncludes(
                0, new String[]{"layout_integrated_search_loading"}, new int[]{1},
                new int[]{com.torlavia.stockplus.R.layout
                        .layout_integrated_search_loading});
        sViewsWithIds = new SparseIntArray();
        IntegratedSearchResultBindingImpl.sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 2);
        IntegratedSearchResultBindingImpl.sViewsWithIds.put(com.torlavia.stockplus.R.id.image_goto_top, 3);
        IntegratedSearchResultBindingImpl.sViewsWithIds.put(com.torlavia.stockplus.R.id.text_empty,
                4);
    }

    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    public IntegratedSearchResultBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 5 slots: root, the included loading binding, and the three id views at 2–4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, IntegratedSearchResultBindingImpl.sIncludes, IntegratedSearchResultBindingImpl.sViewsWithIds));
    }

    private IntegratedSearchResultBindingImpl(final DataBindingComponent dataBindingComponent, final View view,
                                    final Object[] array) {
        super(dataBindingComponent, view, (ImageView) array[3],
                (LayoutIntegratedSearchLoadingBinding) array[1],
                (RecyclerView) array[2], (android.widget.TextView) array[4]);
        this.mDirtyFlags = -1L;
        // Registering the child lets its changes reach onFieldChange and its rebinds run with this
        // binding's.
        this.setContainedBinding(this.loadingLayout);
        (this.rootLayout = (ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind; bit 0x1 marks a change in the loading child.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated too, so one full rebind refreshes both.
        this.loadingLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe LiveData.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field id 0 is the included loading binding.
        if (n != 0) {
            return false;
        }
        final LayoutIntegratedSearchLoadingBinding loading = (LayoutIntegratedSearchLoadingBinding) o;
        return this.onChildChanged(n2);
    }

    private boolean onChildChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child is rebound every pass, whatever the flags were.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
