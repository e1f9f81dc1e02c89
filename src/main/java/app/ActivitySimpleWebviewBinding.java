/*
 * Binds the simple web view screen's layout. The constructor maps the inflated view tree into
 * eight slots: the root, the included toolbar, and six views found by id. It passes them to the
 * superclass. The included toolbar binding is registered as contained, so invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it. A long bitmask, guarded by
 * synchronizing on this binding, tracks pending work: value 2 for a full invalidation and bit 1
 * for a toolbar change.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;

import binding.ToolbarSimpleWebviewBinding;
import o.ColoredSwipeRefreshLayout;

public final class ActivitySimpleWebviewBinding extends SimpleWebviewBinding {
    /**
     * Slot 0, the root, contains one include, the toolbar layout, which fills slot 1.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_simple_webview"}, new int[]{1}, new int[]{R.layout.toolbar_simple_webview});
        // Each id maps to its slot in the binding array, and these slots must match the casts in
        // the private constructor; for example, the web view lands in slot 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.main_relative_layout, 2);
        VIEWS_WITH_IDS.put(R.id.refresh_layout_for_webview, 3);
        VIEWS_WITH_IDS.put(R.id.activity_simple_webview_webview, 4);
        VIEWS_WITH_IDS.put(R.id.refresh_layout_for_error_view, 5);
        VIEWS_WITH_IDS.put(R.id.activity_simple_webview_progress_bar, 6);
        VIEWS_WITH_IDS.put(R.id.layout_news_related_stock_banner, 7);
    }

    public ActivitySimpleWebviewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySimpleWebviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ProgressBar) objArr[6], (WebView) objArr[4], (RelativeLayout) objArr[0], (NewsRelatedStockBannerView) objArr[7], (RelativeLayout) objArr[2], (ColoredSwipeRefreshLayout) objArr[5], (ColoredSwipeRefreshLayout) objArr[3], (ToolbarSimpleWebviewBinding) objArr[1]);
        // Clears the root's view tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending toolbar bit is replaced by the full-rebind
            // value.
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated as well, because executeBindings only forwards to it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts, even when this binding's own flags are
        // zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the toolbar, is observed, and other ids report no change.
        if (i != 0) {
            return false;
        }
        return onChangeToolbarSimpleWebview((ToolbarSimpleWebviewBinding) obj, i2);
    }

    // Marks the included toolbar binding as dirty.
    private boolean onChangeToolbarSimpleWebview(ToolbarSimpleWebviewBinding imageView2, int i) {
        // Only change id 0 sets bit 1; other property ids from the toolbar are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so only the toolbar's bindings run.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // There are no variables to store, and every id is reported as handled.
        return true;
    }
}
