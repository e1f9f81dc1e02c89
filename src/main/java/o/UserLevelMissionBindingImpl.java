/*
 * Binds a mission row whose layout has no bound variables. Its seven child views are found through
 * the static id table and passed to the superclass, and each rebind only clears the dirty flag.
 * invalidateAll sets a single dirty bit and asks for a rebind. hasPendingBindings stays true from
 * then until executeBindings runs.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class UserLevelMissionBindingImpl extends UserLevelMissionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is located by id, in slots 1 to 7 of the eight-slot bindings array; slot 0
     * is the root layout, cast below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.mission_progress_completed, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.mission_progress_in_progress, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.mission_progress_disabled, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.completed, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.mission_to_do, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.button, 7);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public UserLevelMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserLevelMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[7], (AppCompatImageView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[1]);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, since there are no variable setters and nothing else sets a
            // flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy into views; clearing the flags under the lock is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
