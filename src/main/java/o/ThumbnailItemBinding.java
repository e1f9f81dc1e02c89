/*
 * Concrete binding for a thumbnail item layout that has no variables. The constructor finds the
 * root ConstraintLayout and four child views by id, and passes the children to
 * ThumbnailItemBaseBinding. After that only a dirty-flag cycle remains: invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears the flag without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThumbnailItemBinding extends ThumbnailItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 holds the root, so the
     * children start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so bindings count as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.thumbnail, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.major_badge, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.subtitle, 4);
    }

    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 4, 1, 3, so each cast must match the view registered at
        // that slot.
        super(bindingComponent, root, (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
}
