/*
 * Concrete data binding for an input dialog layout with no bindable variables. It maps nine views
 * from the root in one pass, hands the eight id-tagged ones to the base class, and keeps the root
 * itself. Binding state is a single dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and there is nothing else to bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InputDialogBindingImpl extends InputDialogBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so the ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_input, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.edit_text, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.clear, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.length, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.button_layout, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.cancel, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 8);
    }

    public InputDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 is the array size: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private InputDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in the order the base constructor's parameters expect, not by index;
        // for example, slot 6 (button_layout) comes first and slot 1 (title) last.
        super(bindingComponent, view, (ConstraintLayout)objects[6], (android.widget.TextView)objects[7], (ImageView)objects[4], (EditText)objects[3], (ConstraintLayout)objects[2], (android.widget.TextView)objects[5], (android.widget.TextView)objects[8], (android.widget.TextView)objects[1]);
        this.rootLayout = (ConstraintLayout)objects[0];
        // Clears the layout tag used during mapping; setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
