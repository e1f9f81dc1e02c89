/*
 * Binds a layout in which a LinearLayout root holds a title text view, a PagerTabLayout and a
 * ViewPager2. The public constructor maps the inflated tree into a four-slot array, hands slots 1
 * to 3 to the base class and keeps slot 0 as the root. The binding has no variables, so dirtyFlags
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class TitledViewPagerTabsBinding extends ViewPagerTabsBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. The title id is read from
     * com.appsflyer.R, and the other two ids come from the app's R class.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so the binding already counts as pending. invalidateAll then
     * sets it to 1, and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(com.appsflyer.R.id.title, 1);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.tab_layout, 2);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.pager, 3);
    }

    public TitledViewPagerTabsBinding(DataBindingComponent component, View root) {
        // The count of 4 covers the root in slot 0 plus the three mapped ids in slots 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private TitledViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager2) bindings[3], (PagerTabLayout) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag tags the root view for this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind request is made after the synchronized block has released the lock.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as accepted, even though nothing is stored.
        return true;
    }
}
