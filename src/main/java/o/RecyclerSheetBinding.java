/*
 * Binds a list layout with a title, a RecyclerView and a close view, found through a three-entry
 * id table into a four-slot array. The LinearLayout root stays here and the three views go to
 * ListSheetBinding. Rebinding only flips a dirty flag, because the layout has no variables.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSheetBinding extends ListSheetBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 is the title, 2 the RecyclerView and 3 the close view; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.appsflyer.R.id.title, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.close, 3);
    }

    public RecyclerSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RecyclerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order, close from slot 3, recycler from slot 2, then title from
        // slot 1, to match the superclass parameters.
        super(bindingComponent, root, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the inflated tag so setRootTag can store this binding on the root.
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after any
            // invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
