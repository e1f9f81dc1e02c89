/*
 * Binds a layout whose constraint-layout root holds a recycler view, a no-result text view and a
 * network-error view. The public constructor maps the inflated views into a four-slot array, hands
 * slots 1 to 3 to the superclass and keeps slot 0 as the root. A dirty-flag field records whether
 * a binding pass is pending; there are no variables or observed fields to bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ThemeSearchBinding extends ThemeSearchLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view IDs to array slots; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ThemeSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private ThemeSearchBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root,
                (NetworkErrorLayout) bindings[3],
                (RecyclerView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag that mapBindings read, then registers this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recyclerview, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_search_no_result, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_network_error, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, so hasPendingBindings returns false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }
}
