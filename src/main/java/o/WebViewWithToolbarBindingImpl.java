/*
 * Data binding for a linear root layout holding an included toolbar binding and a web view. The
 * static tables tell mapBindings where each view goes in the object array: slot 0 holds the root,
 * slot 1 the included toolbar and slot 2 the web view found by id. Dirty flags record pending
 * work. Invalidation, lifecycle owner and pending-binding checks are forwarded to the toolbar
 * binding so that both stay in step.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.ToolbarTitleOnlyBinding;

public final class WebViewWithToolbarBindingImpl extends WebViewWithToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Three slots match the count passed to mapBindings; index 0 includes toolbar_title_only
        // into slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_title_only"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_title_only});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.webview, 2);
    }

    public WebViewWithToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebViewWithToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ToolbarTitleOnlyBinding) objArr[1], (WebView) objArr[2]);
        // All bits start set, then invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        // Registers the included binding so it is rebound together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks the whole binding dirty, while bit 1 is set only by a toolbar change
            // in onChangeTitle.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or the toolbar binding has pending
            // bindings of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only local field 0, the toolbar binding, is observed; changes with any other id are
        // ignored and return false.
        if (i != 0) {
            return false;
        }
        ToolbarTitleOnlyBinding toolbarBinding = (ToolbarTitleOnlyBinding) obj;
        return onChangeTitle(i2);
    }

    private boolean onChangeTitle(int i) {
        // Change id 0 is the catch-all change; it sets dirty bit 1 and reports the change as
        // handled, while other ids return false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every flag, then runs only the toolbar's bindings, as this binding runs
            // nothing else of its own.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}
