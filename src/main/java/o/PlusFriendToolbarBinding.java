/*
 * Data binding for a toolbar layout whose root Toolbar holds a title TextView and a follow
 * TextView. It holds no variables, so a dirty flag alone drives rebinding: invalidateAll sets it
 * to 1, executeBindings clears it, and hasPendingBindings checks it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class PlusFriendToolbarBinding extends PlusFriendToolbarBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers in the bindings array; slot 0 is the Toolbar root, which gives mapBindings
        // 3 entries.
        sparseIntArray.put(R.id.toolbar_plus_friend_title, 1);
        sparseIntArray.put(R.id.toolbar_plus_friend_follow, 2);
    }

    public PlusFriendToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PlusFriendToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor receives slot 2, the follow view, before slot 1, the title view.
        super(dataBindingComponent, view, (Toolbar) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the root's tag before setRootTag ties this binding to the view.
        this.toolbar.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so that a rebind is requested right away.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Always false, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
