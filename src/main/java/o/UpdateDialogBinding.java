/*
 * Binds a nine-view update dialog layout that has no variables or expressions. The views are found
 * once by id and handed to the superclass, and the binding only tracks whether a rebind was
 * requested.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UpdateDialogBinding extends AbstractUpdateDialogBinding {
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 to 8 of the array that mapBindings fills. Slot 0 holds the root.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(com.torlavia.stockplus.R.id.logo, 1);
        viewIdToIndex.put(com.appsflyer.R.id.title, 2);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.label, 3);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.divider, 4);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.desc, 5);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.btn_update, 6);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.btn_cancel, 7);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.btn_refresh, 8);
    }

    public UpdateDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, viewIdToIndex));
    }

    private UpdateDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views in its own parameter order, not slot order: slots 7, 8,
        // 6, 5, 4, 3, 1 and then 2.
        super(dataBindingComponent, view, (android.widget.TextView) objArr[7], (android.widget.TextView) objArr[8], (android.widget.TextView) objArr[6], (AppCompatTextView) objArr[5], (View) objArr[4], (AppCompatTextView) objArr[3], (AppCompatImageView) objArr[1], (android.widget.TextView) objArr[2]);
        // -1 marks everything dirty until invalidateAll resets it to the single bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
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
        // Nothing is bound, so executing only clears the flag that hasPendingBindings reads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // No variables are declared, so any id and value are accepted and ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so every change report is unhandled.
        return false;
    }
}
