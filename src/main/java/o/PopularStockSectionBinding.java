/*
 * Data-binding class for the popular-stock section layout that binds no variables or expressions;
 * it only locates the section's views and tracks whether a rebind is pending. The constructor maps
 * the views, tags the root and calls invalidateAll to schedule a first pass, and executeBindings
 * just clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class PopularStockSectionBinding extends PopularStockSectionBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 4; slot 0 is the root
     * container.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.popular_section_title, 1);
        sparseIntArray.put(R.id.popular_stock_help_button, 2);
        sparseIntArray.put(R.id.popular_stock_updated_at, 3);
        sparseIntArray.put(R.id.popular_stock_recycler_view, 4);
    }

    public PopularStockSectionBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root plus the four ids registered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PopularStockSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 4 is passed before slot 3 to match the parent constructor's order of a RecyclerView
        // ahead of the updated-at TextView.
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        this.mainSectionContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Uses the same lock as the read in hasPendingBindings and the clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, after which hasPendingBindings
            // returns false.
            this.mDirtyFlags = 0;
        }
    }
}
