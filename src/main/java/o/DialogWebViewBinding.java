/*
 * Data-binding class for a dialog layout with a title TextView, a WebView and a close TextView
 * under a root LinearLayout. Each view is found by id once, at construction, and passed to the
 * base class. No variables are bound, so the single dirty flag is only set and cleared.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogWebViewBinding extends DialogWebViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 3. Slot 0 holds the root, hence the count of 4 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_web_view_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_web_view_content, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dialog_web_view_close, 3);
    }

    public DialogWebViewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DialogWebViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base class receives close, content and title in that order, taken from slots 3, 2
        // and 1.
        super(dataBindingComponent, view, (TextView) objArr[3], (WebView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind; executeBindings then only resets the
        // flag to 0.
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
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
