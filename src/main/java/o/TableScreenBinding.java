/*
 * Binds a table screen layout that has no variables and no included layouts. mapBindings fills
 * four slots found through VIEW_IDS: the root ConstraintLayout, the toolbar text, the scrollable
 * table and the network error layout. The superclass receives the last three. mDirtyFlags is a
 * single pending flag, set by invalidateAll and cleared by executeBindings, which has nothing else
 * to bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

public final class TableScreenBinding extends TableBaseBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 3 must match the casts in the private constructor. Slot 0 is the root.
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_toolbar, 1);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.table_layout, 2);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.network_error_layout, 3);
    }

    public TableScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private TableScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NetworkErrorLayout) bindings[3], (ScrollableTableLayout) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, since there is nothing per field to track.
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind. hasPendingBindings then returns false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
