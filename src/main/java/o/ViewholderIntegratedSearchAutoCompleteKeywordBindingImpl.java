/*
 * Concrete binding for the auto-complete keyword row, whose root view is itself the keyword
 * TextView. sViewsWithIds is null because no other view is looked up by id, so mapBindings fills a
 * one-slot array holding only the root. Like the other rows it has no variables, and mDirtyFlags
 * just tracks a pending rebind between invalidateAll and executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderIntegratedSearchAutoCompleteKeywordBindingImpl extends ViewholderIntegratedSearchAutoCompleteKeywordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = null;
    }

    public ViewholderIntegratedSearchAutoCompleteKeywordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    private ViewholderIntegratedSearchAutoCompleteKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        // Root and keyword are the same view here, so this clears the root's layout tag before
        // setRootTag stores this binding on it.
        this.keyword.setTag(null);
            setRootTag(root);
        // Called last, so the first rebind is requested only after the superclass has assigned
        // keyword.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
