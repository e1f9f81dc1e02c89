/*
 * Binding for a layout with a title, a scroll view holding content text, and two buttons. It only
 * hands those views to the base class and has no variables or bound expressions, so rebinding just
 * clears its dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollTextBinding extends ScrollTextLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mContentLayout;

    static {
        // Slot 0 is the root LinearLayout, so these five ids take slots 1 to 5 and six slots are
        // mapped.
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_view, 2);
        sViewsWithIds.put(com.appsflyer.R.id.content, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.floating_button, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.button, 5);
    }

    public ScrollTextBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ScrollTextBinding(DataBindingComponent component, View view, Object[] os) {
        // The base constructor takes the views in the order button, content, floating button,
        // scroll view, title, which is why the slots are passed out of numeric order.
        super(component, view, (android.widget.TextView) os[5], (AppCompatTextView) os[3], (android.widget.TextView) os[4], (ScrollView) os[2], (android.widget.TextView) os[1]);
        this.mContentLayout = (LinearLayout) os[0];
        this.mContentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and setting it makes hasPendingBindings report true until
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
