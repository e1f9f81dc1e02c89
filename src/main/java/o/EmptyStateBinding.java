/*
 * Data binding for a FrameLayout root holding a RecyclerView, a LinearLayout and two TextViews;
 * the constructor looks up these views once and passes them to EmptyStateBindingBase. No variables
 * are bound, so dirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class EmptyStateBinding extends EmptyStateBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    static {
        // Slot numbers index the array from mapBindings, with slot 0 taken by the root; the count
        // of 5 passed in the constructor covers the root and these four views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
        VIEW_IDS.put(R.id.container_empty, 2);
        VIEW_IDS.put(R.id.text_empty_message, 3);
        VIEW_IDS.put(R.id.text_empty_button, 4);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private EmptyStateBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Arguments follow the base constructor's order, not the slot order: the LinearLayout in
        // slot 2 comes first, and the TextView in slot 3 comes after the one in slot 4.
        super(dataBindingComponent, root, (LinearLayout) objArr[2], (RecyclerView) objArr[1], (TextView) objArr[4], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
