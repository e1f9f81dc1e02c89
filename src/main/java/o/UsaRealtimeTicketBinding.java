/*
 * Data binding for the US realtime ticket screen: a FrameLayout root holding five included layouts
 * (register, sync account, detail, sold out, network error) and a fragment container. One long of
 * dirty bits tracks changes. setCallback or invalidateAll sets bits and requests a rebind, and
 * executeBindings clears the bits, hands the callback to the register and sync-account layouts
 * when needed, then runs each included binding. Lifecycle owner, invalidation and pending-binding
 * checks are passed on to all five children.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import binding.LayoutUsaRealtimeNetworkErrorBinding;
import binding.LayoutUsaRealtimeTicketDetailBinding;
import binding.LayoutUsaRealtimeTicketRegisterBinding;
import binding.LayoutUsaRealtimeTicketSoldOutBinding;
import binding.LayoutUsaRealtimeTicketSyncAccountBinding;

public final class UsaRealtimeTicketBinding extends BaseUsaRealtimeTicketBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // each bit marks an included layout or the callback as changed
    private long dirtyFlags;
    private final FrameLayout rootLayout;

    static {
        // Seven slots: 0 is the root, 1 to 5 are the included layouts, and 6 is the fragment
        // container.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // Includes hang off slot 0's view; layout names, slot indexes and layout ids line up by
        // position, so reordering one array needs the same change in the others.
        INCLUDES.setIncludes(0, new String[]{"layout_usa_realtime_ticket_register", "layout_usa_realtime_ticket_sync_account", "layout_usa_realtime_ticket_detail", "layout_usa_realtime_ticket_sold_out", "layout_usa_realtime_network_error"}, new int[]{1, 2, 3, 4, 5}, new int[]{com.torlavia.stockplus.R.layout.layout_usa_realtime_ticket_register, com.torlavia.stockplus.R.layout.layout_usa_realtime_ticket_sync_account, com.torlavia.stockplus.R.layout.layout_usa_realtime_ticket_detail, com.torlavia.stockplus.R.layout.layout_usa_realtime_ticket_sold_out, com.torlavia.stockplus.R.layout.layout_usa_realtime_network_error});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Gives the container, which is not an include, its slot 6.
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.sync_holding_container, 6);
    }

    public UsaRealtimeTicketBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and fills the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private UsaRealtimeTicketBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts each slot to its type; a wrong index in the tables above fails here with
        // ClassCastException.
        super(bindingComponent, view, (LayoutUsaRealtimeTicketDetailBinding) bindings[3], (LayoutUsaRealtimeNetworkErrorBinding) bindings[5], (LayoutUsaRealtimeTicketRegisterBinding) bindings[1], (LayoutUsaRealtimeTicketSoldOutBinding) bindings[4], (LayoutUsaRealtimeTicketSyncAccountBinding) bindings[2], (FragmentContainerView) bindings[6]);
        // All bits stay set until invalidateAll below narrows them to 64.
        this.dirtyFlags = -1;
        // setContainedBinding links each child to this binding, so a rebind requested by a child
        // is routed through this one.
        setContainedBinding(this.detailLayout);
        setContainedBinding(this.networkErrorLayout);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.registerLayout);
        setContainedBinding(this.soldOutLayout);
        setContainedBinding(this.syncAccountLayout);
        // Tags the root view with this binding so it can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 marks everything dirty, so older bits are redundant.
            this.dirtyFlags = 64;
        }
        // Children are invalidated too, since this binding's own pass only pushes the callback
        // into two of them.
        this.registerLayout.invalidateAll();
        this.syncAccountLayout.invalidateAll();
        this.detailLayout.invalidateAll();
        this.soldOutLayout.invalidateAll();
        this.networkErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the child checks follow outside it and stop at
            // the first child with work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.registerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.syncAccountLayout.hasPendingBindings()) {
            return true;
        }
        if (this.detailLayout.hasPendingBindings()) {
            return true;
        }
        if (this.soldOutLayout.hasPendingBindings()) {
            return true;
        }
        if (this.networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 37, the callback, is accepted; any other id is rejected so the caller
        // can try elsewhere.
        if (37 != variableId) {
            return false;
        }
        setCallback((UsaRealtimeTicketCallback) value);
        return true;
    }

    @Override
    public final void setCallback(UsaRealtimeTicketCallback callback) {
        // The field is written before the bit is set, so a pass that sees bit 32 reads the new
        // callback.
        this.callback = callback;
        synchronized (this) {
            // Sets the callback bit, 32, so the next pass pushes it to the included layouts.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.registerLayout.setLifecycleOwner(lifecycleOwner);
        this.syncAccountLayout.setLifecycleOwner(lifecycleOwner);
        this.detailLayout.setLifecycleOwner(lifecycleOwner);
        this.soldOutLayout.setLifecycleOwner(lifecycleOwner);
        this.networkErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Each of the five local fields maps to one bit, 1 through 16; for example, localFieldId 3
        // with fieldId 0 sets bit 8 and returns true, while any other fieldId returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0:
                return markField0Dirty(fieldId);
            case 1:
                return markField1Dirty(fieldId);
            case 2:
                return markField2Dirty(fieldId);
            case 3:
                return markField3Dirty(fieldId);
            case 4:
                return markField4Dirty(fieldId);
            default:
                return false;
        }
    }

    private boolean markField0Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean markField1Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean markField2Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean markField3Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean markField4Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so changes arriving during this pass
            // set fresh bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UsaRealtimeTicketCallback callback = this.callback;
        // 96 is 32 plus 64: the callback is pushed when it changed or after full invalidation.
        if ((flags & 96) != 0) {
            // Only the register and sync-account layouts get the callback, under the same id 37;
            // for example, setCallback alone leaves flags at 32, and 32 & 96 is nonzero, so both
            // receive it.
            this.registerLayout.setVariable(37, callback);
            this.syncAccountLayout.setVariable(37, callback);
        }
        // Runs every child's pending bindings on each pass, whether or not any bit here was set.
        executeBindingsOn(this.registerLayout);
        executeBindingsOn(this.syncAccountLayout);
        executeBindingsOn(this.detailLayout);
        executeBindingsOn(this.soldOutLayout);
        executeBindingsOn(this.networkErrorLayout);
    }
}
