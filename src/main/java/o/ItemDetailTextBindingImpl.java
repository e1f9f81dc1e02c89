package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. It only exposes the four mapped views and keeps the root.
 */
public final class ItemDetailTextBindingImpl extends AbstractItemDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, so these ids take slots 1 to 4. mapBindings needs a count of 5.
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_primary, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_icon, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_secondary, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_tertiary, 4);
    }

    public ItemDetailTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemDetailTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes slots in the order 2, 4, 3, 1, not id order.
        super(dataBindingComponent, view, (ImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // The root tag is cleared before setRootTag marks the view as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers everything, because no variables exist.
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
            // Nothing is bound, so this only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, so setting a variable never fails.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
