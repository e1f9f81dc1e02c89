/*
 * Concrete binding for a layout whose root LinearLayout holds one TabLayout. The tab view goes to
 * TabLayoutBindingBase and the root is kept here. There are no variables or observed fields, so a
 * rebind only resets the dirty flag that invalidateAll sets.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding extends TabLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root and slot 1 is the view with id tab_layout, as recorded in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindingEntries) {
        super(bindingComponent, root, (TabLayout) bindingEntries[1]);
        // Starts with all bits set; the invalidateAll call just below sets it to 1, and
        // hasPendingBindings stays true until executeBindings clears it.
        this.mDirtyFlags = -1L;

        this.rootLayout = ((LinearLayout) bindingEntries[0]);
        this.rootLayout.setTag((Object) null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sIncludes = null;
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 1);
    }
}
