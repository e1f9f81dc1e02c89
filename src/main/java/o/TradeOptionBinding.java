/*
 * Binds a trade-option layout that has no binding variables or observed fields. The constructor
 * maps the root and seven id-bearing views into the superclass fields. The binding methods only
 * manage the dirty flag, and executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TradeOptionBinding extends TradeOptionLayoutBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings; invalidateAll
     * sets just bit 1.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 7 are views found by id and slot 0 is the root, which gives the 8 passed to
        // mapBindings.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(com.torlavia.stockplus.R.id.tv_guid_option, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.view_options, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_option_default, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_option_amount, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_option_rate, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_option_every, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.view_option_selector, 7);
    }

    public TradeOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, TradeOptionBinding.sIncludes, TradeOptionBinding.sViewsWithIds));
    }

    private TradeOptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order: 4, 3, 6, 5, 1, 7, 2.
        super(dataBindingComponent, view, ((TextView)bindings[4]), ((TextView)bindings[3]), ((TextView)bindings[6]), ((TextView)bindings[5]), ((TextView)bindings[1]), ((View)bindings[7]), ((View)bindings[2]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        ((ConstraintLayout)this.rootLayout).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered here, so no field change requests a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
