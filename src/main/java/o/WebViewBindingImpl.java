/*
 * Data binding for a LinearLayout holding an action text, a ComposeView and a WebView, with one
 * variable, enabledValue, that drives the action text's enabled state and alpha. In the dirty
 * flags, bit 1 marks an enabledValue change and bit 2 a full invalidation; executeBindings applies
 * the text state when either bit is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class WebViewBindingImpl extends WebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // actionText has no id entry, so mapBindings finds it through its tag and places it at
        // slot 1.
        sparseIntArray.put(R.id.composeView, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    public WebViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ComposeView) objArr[2], (android.widget.TextView) objArr[1], (WebView) objArr[3]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRoot = linearLayout;
        linearLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only the enabledValue id is accepted; any other id returns false.
        if (BR.enabledValue != i) {
            return false;
        }
        setEnabledValue((Boolean) obj);
        return true;
    }

    @Override // o.WebViewBinding
    public final void setEnabledValue(Boolean bool) {
        this.enabledValue = bool;
        synchronized (this) {
            // Setting bit 1 before requestRebind makes the next executeBindings reapply the text
            // state.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.enabledValue);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        float alpha;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during execution
            // schedule a fresh pass.
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.enabledValue;
        long enabledDirty = 3 & dirtyFlags;
        boolean enabled = false;
        if (enabledDirty != 0) {
            // safeUnbox turns null into false, so an unset value is treated as disabled.
            enabled = ViewDataBinding.safeUnbox(bool);
            if (enabledDirty != 0) {
                // Bits 8 and 4 go only into the local copy and are never stored back.
                dirtyFlags |= enabled ? 8L : 4L;
            }
            if (enabled) {
                alpha = 1.0f;
            } else {
                // For example, an enabledValue of false or null gives alpha 0.3 and
                // setEnabled(false), while true gives alpha 1.0 and an enabled text.
                alpha = 0.3f;
            }
        } else {
            // This 0.0 is never applied, because the block below runs only when bit 1 or bit 2 was
            // set.
            alpha = 0.0f;
        }
        if ((3 & dirtyFlags) != 0) {
            // setAlpha is called only when the build SDK level is 11 or higher, while setEnabled
            // runs regardless.
            if (getBuildSdkInt() >= 11) {
                this.actionText.setAlpha(alpha);
            }
            this.actionText.setEnabled(enabled);
        }
    }
}
