package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included utility layout: a plain container with no views of its own and no
 * variables, so there is nothing to bind.
 */
public class AndroidUtilityBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public AndroidUtilityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
