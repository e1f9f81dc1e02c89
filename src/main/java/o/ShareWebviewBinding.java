/*
 * Data binding for a share screen with a toolbar, title, two icons, a web view and a tooltip text.
 * It maps seven views with no included layouts, binds no variables and observes no fields. The
 * dirty mask only records that a rebind is pending, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShareWebviewBinding extends ShareWebviewBindingBase {
    /**
     * No included layouts, so mapBindings uses only the id table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootView;

    static {
        // Slots 1 to 6 hold the views the constructor reads; the title id comes from a library's
        // resource class rather than the app's.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar, 1);
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_alarm, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_share, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.webview, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_alarm_tooltip, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value means a rebind has been requested and not yet run.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int bR$id, Object obj, int bR$id2) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int bR$id, Object obj) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit that marks a full invalidation.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, a pass only resets the mask, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ShareWebviewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root at 0 and the six id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includes, sViewsWithIds));
    }

    private ShareWebviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast reads the slot that the static id table assigned to that view.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[4], (TextView) objArr[6], (TextView) objArr[2], (Toolbar) objArr[1], (WebView) objArr[5]);
        this.mRootView = (ConstraintLayout) objArr[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
