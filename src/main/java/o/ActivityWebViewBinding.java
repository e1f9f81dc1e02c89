/*
 * Concrete binding for a layout with a web view, an error view and a circular progress indicator
 * under a FrameLayout root. The static id table and mapBindings locate the views, and the
 * constructor hands them to WebViewBinding. The binding declares no variables, so a rebind only
 * clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityWebViewBinding extends WebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    public ActivityWebViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array has four slots: index 0 is the root, and indices 1 to 3 come from
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is the error view, 3 the progress indicator and 1 the web view, matching the
        // indices put in the static block.
        super(dataBindingComponent, view, (ErrorView) objArr[2], (CircularProgressIndicator) objArr[3], (AppWebView) objArr[1]);
        // Starts with every flag bit set until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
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
            // Any nonzero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // Returns true for any id and stores nothing.
        return true;
    }

    static {
        // Maps each child view id to its slot in the array that mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.web_view, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.error_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.progress_bar, 3);
    }
}
