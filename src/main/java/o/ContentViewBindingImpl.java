/*
 * Concrete binding for a ConstraintLayout root holding two text views and an image. The static id
 * table gives each view a slot, which mapBindings fills. The constructor passes slots 3, 1 and 2
 * to ContentViewBinding as the image and two texts. The binding has no variables, so
 * executeBindings only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentViewBindingImpl extends ContentViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public ContentViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root at index 0 plus the three ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ContentViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Resets the root's tag after mapping, and setRootTag then ties the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and keeps no value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 1 is text_first, 2 text_second and 3 image; the constructor casts the slots in
        // this order.
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_first, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_second, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image, 3);
    }
}
