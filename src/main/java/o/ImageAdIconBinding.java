/*
 * Concrete data binding for an ad-icon layout made of a root ConstraintLayout and one ImageView,
 * with no variables and no observed fields. Its dirty flag only marks whether a rebind is pending,
 * and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageAdIconBinding extends AdIconBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set) so bindings count as pending from construction; invalidateAll
     * then sets 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    static {
        // Maps the image view's id to slot 1 of the array mapBindings returns; slot 0 holds the
        // root view, for an array of size 2.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_ad_icon, 1);
    }

    public ImageAdIconBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, INCLUDES, sViewsWithIds));
    }

    private ImageAdIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is cast to the ImageView and slot 0 to the ConstraintLayout root, matching the
        // sViewsWithIds table.
        super(dataBindingComponent, view, (ImageView) objArr[1], (ConstraintLayout) objArr[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
