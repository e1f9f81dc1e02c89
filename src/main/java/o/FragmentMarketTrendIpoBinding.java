package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables for the IPO page of the market trend pager: the web view, the network
 * error layout shown over it and the progress indicator.
 */
public final class FragmentMarketTrendIpoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final View rootLayout;

    public final WebView webView;
    public final NetworkErrorLayout networkErrorLayout;
    public final View progressIndicator;

    public FragmentMarketTrendIpoBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 views: the root at index 0 and the three ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMarketTrendIpoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.webView = (WebView) objArr[1];
        this.networkErrorLayout = (NetworkErrorLayout) objArr[2];
        this.progressIndicator = (View) objArr[3];
        this.mDirtyFlags = -1;
        this.rootLayout = (View) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        sparseIntArray.put(com.torlavia.stockplus.R.id.webView, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.network_error_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.progressIndicator, 3);
    }
}
