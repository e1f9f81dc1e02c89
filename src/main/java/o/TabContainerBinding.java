/*
 * Data binding for a tab container layout that has no variables. The public constructor maps the
 * view tree into four slots using the id table from the static block. The private constructor
 * gives the base the pager, the tab_container ConstraintLayout and the TabLayout, and keeps slot
 * 0, the root, privately. dirtyFlags is the only binding state: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabContainerBinding extends TabLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means a new binding reports pending bindings until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public TabContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root at index 0 plus the three ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices must match the casts below; tabs is slot 2 and is cast to TabLayout.
        sparseIntArray.put(com.torlavia.stockplus.R.id.tab_container, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tabs, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.pager, 3);
    }

    private TabContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The base takes the pager first, so slot 3 leads the argument list.
        super(dataBindingComponent, view, (ViewPager2) objects[3], (ConstraintLayout) objects[1], (TabLayout) objects[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout;
        // The root's tag is cleared before setRootTag associates this binding with the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
