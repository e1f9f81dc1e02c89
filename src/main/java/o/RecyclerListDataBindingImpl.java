/*
 * Data binding for a layout whose root LinearLayout holds a header view and a RecyclerView. It
 * binds no variables and observes no fields, so its only state is a dirty flag. Construction
 * collects the inflated views into an array, passes the header and the list to the base class, and
 * marks the binding dirty. executeBindings only clears that flag.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

public final class RecyclerListDataBindingImpl extends RecyclerListDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout root;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Slot 0 of the bindings array holds the root. The id map places header_view in slot 1 and
        // recycler_view in slot 2, which matches the casts in the private constructor.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_view, 1);
        sparseIntArray.put(R.id.recycler_view, 2);
    }

    public RecyclerListDataBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 3 is the length of the bindings array: the root plus the two views that have ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerListDataBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[1], (RecyclerView) bindings[2]);
        // -1 marks every bit dirty. invalidateAll in the same constructor then sets the flag to
        // the single bit 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, and requestRebind is then called outside it to
            // schedule executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
