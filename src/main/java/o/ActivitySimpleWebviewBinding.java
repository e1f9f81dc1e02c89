/*
 * Data binding for the web view screen, which has nine view slots. The static tables tell
 * mapBindings how to fill them: slot 0 is the root, slot 1 is the included toolbar layout, and
 * slots 2 to 8 are views found by id. The private constructor casts those slots into the base
 * class fields, registers the toolbar as a contained binding and marks everything dirty. Dirty
 * state is held in mDirtyFlags under a lock on this, and executeBindings clears it before running
 * the toolbar's own bindings.
 */
package o;

import app.NewsRelatedStockBannerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.ToolbarSimpleWebviewBinding;

public final class ActivitySimpleWebviewBinding extends WebViewBindingBase {

    /**
     * The size of 9 must equal the count passed to mapBindings, because slot indices from both
     * tables below index the same array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding already counts as pending while the constructor
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // The include is attached to slot 0, the root, and the toolbar_simple_webview layout
        // inside it is bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_webview"}, new int[]{1},
                new int[]{com.torlavia.stockplus.R.layout.toolbar_simple_webview});
        // The values here are slot indices. The casts in the private constructor depend on them:
        // for example, the WebView id maps to slot 5 and the progress bar id to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.main_relative_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.refresh_layout_for_webview, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.web_view_root_layout, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.activity_simple_webview_webview, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.refresh_layout_for_error_view, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.activity_simple_webview_progress_bar, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_news_related_stock_banner, 8);
    }

    public ActivitySimpleWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySimpleWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table. If a layout id is reassigned to a different slot
        // index without updating this call, a ClassCastException is thrown here.
        super(bindingComponent, root, (ProgressBar) bindings[7], (WebView) bindings[5], (RelativeLayout) bindings[0],
                (NewsRelatedStockBannerView) bindings[8], (RelativeLayout) bindings[2],
                (ColoredSwipeRefreshLayout) bindings[6], (ColoredSwipeRefreshLayout) bindings[3],
                (ToolbarSimpleWebviewBinding) bindings[1], (RelativeLayout) bindings[4]);
        // rootLayout is slot 0. Its tag is cleared here before setRootTag tags the root view with
        // this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, so pending toolbar work makes this binding
        // pending even when mDirtyFlags is 0.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is handled, and its object is cast to the toolbar binding. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarSimpleWebviewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarSimpleWebviewBinding binding, int fieldId) {
        // A toolbar change with field id 0 sets bit 1 and returns true, which tells the caller a
        // rebind is needed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, so a pending toolbar bit 1 is replaced by
            // 2. Either way the flags end up nonzero.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables. Every id is reported as accepted, but nothing is
        // stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
