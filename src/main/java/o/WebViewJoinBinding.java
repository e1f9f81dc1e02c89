/*
 * A data-binding implementation for a join screen with a web view, a join button, an SMS arrow
 * control and an included toolbar binding. It binds no variables of its own. Its work is keeping
 * the included toolbar binding in step by forwarding invalidation, pending checks, the lifecycle
 * owner and execution to it. Bit 1 marks a toolbar change reported through onFieldChange, and bit
 * 2 marks a full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.ToolbarTitleWithBottomLineBinding;

public final class WebViewJoinBinding extends AbstractWebViewJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the toolbar too makes both rebind on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the toolbar binding counts.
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets the toolbar binding follow the same lifecycle as this one.
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered through setContainedBinding. No other
        // local ids are tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeField((ToolbarTitleWithBottomLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField(ToolbarTitleWithBottomLineBinding binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar marks this binding dirty. Any other id returns
            // false.
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being checked, because the only work left is running
            // the toolbar's own bindings.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    static {
        // There are six slots: 0 is the root, 1 is the included toolbar, and 2 to 5 are the views
        // looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title_with_bottom_line"},
            new int[] {1},
            new int[] {com.torlavia.stockplus.R.layout.toolbar_title_with_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.webview, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.join_btn, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.sms_arrow_container, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.sms_arrow_btn, 5);
    }

    public WebViewJoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (ToolbarTitleWithBottomLineBinding) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding ties it to this one, so its changes come
        // back through onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    }
