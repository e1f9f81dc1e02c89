/*
 * Gives typed access to the help popup's content layout, help text and close image, found in one
 * mapBindings pass over the inflated view. The root ConstraintLayout is kept in mRoot rather than
 * passed to the base class. Rebinding sets no view values and only resets the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HelpPopupBinding extends HelpPopupBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots; slot 0 is reserved for the root, leaving 1 to 3 for these views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_help_content, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_help, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_close, 3);
    }

    private final ConstraintLayout mRoot;

    private long mDirtyFlags;

    public HelpPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HelpPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[3], (ConstraintLayout) bindings[1], (android.widget.TextView) bindings[2]);
        // Starts fully dirty; invalidateAll below sets it to 1, and only executeBindings brings it
        // to 0.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marked dirty under the lock before requestRebind, so a concurrent hasPendingBindings
            // sees the pending pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
