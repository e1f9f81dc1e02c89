/*
 * Concrete data binding for a layout whose root is a ConstraintLayout. It maps nine child views by
 * id into slots of an array and passes them, cast to their widget types, to the
 * DailyEarningBinding superclass. setVariable accepts nothing and executeBindings writes nothing
 * to the views, so the dirty flag only records whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DailyEarning extends DailyEarningBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the root
     * view, so the ids fill slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootContainer;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_back, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_app_bar_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_content, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_sticky, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_top, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.network_error_layout, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.progress, 9);
    }

    public DailyEarning(DataBindingComponent dataBindingComponent, View view) {
        // 10 is the array size: the root in slot 0 plus the nine ids registered in the static
        // block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DailyEarning(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast picks its slot by the numbers in the static table. Moving an id there without
        // changing the matching index here gives a ClassCastException or the wrong view.
        super(dataBindingComponent, view, (FrameLayout) objArr[3], (FrameLayout) objArr[6], (AppCompatImageView) objArr[1], (ImageView) objArr[7], (NetworkErrorLayout) objArr[8], (CircularProgressIndicator) objArr[9], (RecyclerView) objArr[5], (ColoredSwipeRefreshLayout) objArr[4], (android.widget.TextView) objArr[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootContainer = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the lowest bit is used; hasPendingBindings reports true until executeBindings
            // sets the flags back to zero.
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
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
