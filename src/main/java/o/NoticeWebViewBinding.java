/*
 * Binds a layout that holds a WebView, a CheckBox and a TextView under a root LinearLayout, and
 * hands those three views to NoticeWebViewBindingBase. The view tree is mapped once into a
 * four-slot array: the root goes in slot 0 and the other views are placed by sViewsWithIds. No
 * variables or observable fields exist, so the dirty flag only tracks whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NoticeWebViewBinding extends NoticeWebViewBindingBase {

    public NoticeWebViewBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 for the root and 1 to 3 from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NoticeWebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass order differs from slot order: the CheckBox in slot 2 comes first, then the
        // TextView in slot 3, then the WebView in slot 1.
        super(bindingComponent, view, (CheckBox)bindings[2], (TextView)bindings[3], (WebView)bindings[1]);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.activity_stockplus_notice_webview, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.activity_notice_no_more, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.activity_stockplus_notice_close, 3);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Nothing here, because there are no user editable variables
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
