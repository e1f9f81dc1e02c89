/*
 * Data-binding class for a layout with a ConstraintLayout root and three TextViews, which it
 * passes to BaseViewBinding. It has no variables: setVariable accepts any id and executeBindings
 * only clears the dirty flag. Binding therefore only tracks whether a rebind was requested.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class ThreeTextBinding extends BaseViewBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the three text view ids to slots in the array that mapBindings fills; slot 0 is cast to
     * the ConstraintLayout root.
     */
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout constraintLayout;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.text1, 1);
        sparseIntArray.put(R.id.text2, 2);
        sparseIntArray.put(R.id.text3, 3);
    }

    public ThreeTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a four-slot array from the view tree, and the private constructor
        // unpacks it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private ThreeTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 3, 2 and 1 (text3, text2, text1) are passed to the superclass in that order.
        super(dataBindingComponent, view, (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.constraintLayout = constraintLayout;
        // Clears the root's tag before setRootTag tags the view for this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a pending rebind; hasPendingBindings reports true until
            // executeBindings resets the flag to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
