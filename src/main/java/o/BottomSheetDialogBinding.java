/*
 * Binds a bottom sheet layout that has no bound variables. The constructor maps the inflated tree
 * into seven slots. It passes six of them to the superclass as typed views and keeps slot 0 as the
 * root ConstraintLayout. mDirtyFlags, guarded by this object's lock, only records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it because
 * there is nothing to write into the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BottomSheetDialogBinding extends AbstractBottomSheetDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapped array; slot 0 is the root, so ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.close, 2);
        sViewsWithIds.put(com.appsflyer.R.id.content, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.description, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.cancel, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 6);
    }

    public BottomSheetDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 7 must exceed the highest slot in sViewsWithIds (6) so that every id and the
        // root fit.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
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

    private BottomSheetDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the slot numbers in the static block: objArr[5] is the cancel view,
        // objArr[2] the close icon, objArr[3] the content container, and so on.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[2], (LinearLayoutCompat) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[1]);
        // Marks every bit dirty; invalidateAll below then overwrites it with 1, so the first
        // executeBindings pass still runs.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Links the root view to this binding after the typed views have been handed to the
        // superclass.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables, so clearing the flag is the whole binding pass;
            // hasPendingBindings then returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
