package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding with no variables for the domestic/overseas market trend page: list, pull-to-refresh,
 * progress and empty views.
 */
public final class FragmentMarketTrendCountryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View rootLayout;

    public final View emptyView;
    public final View progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentMarketTrendCountryBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 views: the root at index 0 and the four ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMarketTrendCountryBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.swipeRefresh = (SwipeRefreshLayout) objArr[1];
        this.recyclerView = (RecyclerView) objArr[2];
        this.progressBar = (View) objArr[3];
        this.emptyView = (View) objArr[4];
        this.mDirtyFlags = -1;
        this.rootLayout = (View) objArr[0];
        // The tag is cleared before setRootTag so the binding can be found from the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit covers everything because no variables exist.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.swipe_refresh, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.progress_bar, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.empty_view, 4);
    }
}
