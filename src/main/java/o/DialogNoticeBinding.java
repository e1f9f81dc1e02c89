/*
 * Binds the notice dialog layout, a root linear layout holding a web view and two text views, and
 * has no variables to bind. One dirty-flag word records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings only clears it.
 * All reads and writes of the flags happen under the binding's own lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class DialogNoticeBinding extends BaseDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, 1 the web
     * view, 2 the no-more text and 3 the close text.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        DialogNoticeBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_notice_webview, 1);
        DialogNoticeBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_notice_no_more, 2);
        DialogNoticeBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_notice_close, 3);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public DialogNoticeBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots: the root plus the three views mapped by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, DialogNoticeBinding.sIncludes, DialogNoticeBinding.sViewsWithIds));
    }

    private DialogNoticeBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (TextView)array[3], (TextView)array[2], (WebView)array[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
