/*
 * Data-binding class for a layout rooted in a ConstraintLayout that holds a refresh view, a
 * WebView and a ProgressBar. mapBindings fills a 4-slot array, with slot 0 as the root and slots 1
 * to 3 taken from VIEWS_WITH_IDS, and the private constructor casts each slot for the base class.
 * The single dirty flag is set by invalidateAll and cleared by executeBindings without touching
 * any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class WebContentBindingImpl extends WebContentBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.refresh, 1);
        VIEWS_WITH_IDS.put(R.id.web_view, 2);
        VIEWS_WITH_IDS.put(R.id.progress, 3);
    }

    public WebContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the progress bar in slot 3 comes first, then the
        // refresh view in slot 1 as a ContentBinding, then the web view in slot 2.
        super(bindingComponent, root, (ProgressBar) bindings[3], (ContentBinding) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This flag bit keeps hasPendingBindings true until executeBindings resets it to 0.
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

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and discards the value, because this binding stores no
        // variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
