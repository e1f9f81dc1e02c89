/*
 * A concrete pager binding with no variables. A static table maps three view ids to slots 1 to 3,
 * mapBindings fills a four-slot array with the root in slot 0, and the private constructor casts
 * views out of those slots. The dirty flags only record that a rebind was requested, and
 * executeBindings just clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

public final class PagerBindingImpl extends PagerBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_INT_ARRAY;
    private long mDirtyFlags;
    private final ConstraintLayout touchDownTarget;

    static {
        // These slot numbers must match the indexes the constructor casts: 1 is the scrollable
        // host, 2 the view pager and 3 the indicator.
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_INT_ARRAY = sparseIntArray;
        sparseIntArray.put(R.id.scrollable_host, 1);
        SPARSE_INT_ARRAY.put(R.id.view_pager, 2);
        SPARSE_INT_ARRAY.put(R.id.page_indicator, 3);
    }

    public PagerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 4 is the array size, one slot for the root plus three mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, SPARSE_INT_ARRAY));
    }

    private PagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CircleIndicatorView) objArr[3], (NestedScrollableHost) objArr[1], (ViewPager2) objArr[2]);
        // Setting all bits makes hasPendingBindings true from the start; invalidateAll then
        // narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.touchDownTarget = (ConstraintLayout) objArr[0];
        // The root's layout tag is cleared after mapping, then setRootTag ties the view to this
        // binding.
        this.touchDownTarget.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
