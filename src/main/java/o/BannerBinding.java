/*
 * Exposes the banner layout's pager, index text, close image and root layout as typed fields. The
 * public constructor walks the inflated tree once with mapBindings and passes the views it finds
 * to the base class. No values are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class BannerBinding extends BannerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the bindings array holds the root, so these ids fill slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_pager, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_index_count, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_close, 3);
    }

    private long mDirtyFlags;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 3 (image_close)
        // comes first and slot 0 is cast to BannerRootLayout.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (BannerRootLayout) bindings[0],
                (AppCompatTextView) bindings[2], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to locate the root; setRootTag then links this binding
        // to that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; requestRebind schedules
            // executeBindings, which resets it to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
