/*
 * Data-binding class for a layout with a LinearLayout root holding one ImageView and no bound
 * variables. It tracks only whether a rebind is pending: invalidateAll marks it dirty and requests
 * a rebind, executeBindings clears the mark, and hasPendingBindings reports it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LaunchImageBindingImpl extends LaunchImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set so bindings count as pending; the constructor's invalidateAll then
     * sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.launch_imageView, 1);
    }

    public LaunchImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views into two slots: slot 0 is the root, and slot 1 is the ImageView
        // found by the launch_imageView id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LaunchImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = true;
            if (mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so binding only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }
}
