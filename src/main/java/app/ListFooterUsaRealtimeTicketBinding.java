/*
 * Binds a footer layout that embeds an included UsaRealtimeTicketFooterBinding and routes clicks
 * on two of its views to a RealtimeTicketClickHandler. dirtyFlags records pending work in three
 * bits: 1 when the included binding reports field id 0, 2 when a handler is set, and 4 after
 * invalidateAll. executeBindings acts only on bit 4, attaching both click listeners, and then
 * always rebinds the included layout. Clicks pass through PositionClickListener to onItemClick.
 */
package app;

import o.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ListFooterUsaRealtimeTicketBinding extends UsaRealtimeTicketLayoutBinding implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    private final ConstraintLayout footerLayout;
    private final View footerDivider;
    private long dirtyFlags;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The root, slot 0, includes list_footer_usa_realtime_ticket, whose binding is stored in
        // slot 3 of the 16 slots.
        INCLUDES.setIncludes(0, new String[]{"list_footer_usa_realtime_ticket"}, new int[]{3}, new int[]{com.torlavia.stockplus.R.layout.list_footer_usa_realtime_ticket});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 15; slots 0 to 2 are found through binding tags
        // instead.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_1, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_2, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bg_labels, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dummy, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bullet_1, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bullet_2, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bullet_3, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_3, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_4, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_5, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_6, 15);
    }

    public ListFooterUsaRealtimeTicketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
    }
    private ListFooterUsaRealtimeTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the superclass constructor by position, for example slot 3 as the
        // included binding and slot 1 as the final TextView.
        super(bindingComponent, root, (View) bindings[6], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (View) bindings[14], (View) bindings[7], (UsaRealtimeTicketFooterBinding) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (android.widget.TextView) bindings[1]);
        // Every bit starts dirty; invalidateAll at the end of the constructor narrows this to 4.
        this.dirtyFlags = -1L;
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.includedLayout);
        this.footerLayout = (ConstraintLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.footerDivider = (View) bindings[2];
        this.footerDivider.setTag(null);
        this.clickTarget.setTag(null);
        this.setRootTag(root);
        this.callback1 = new PositionClickListener(this, 1);
        this.callback2 = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change made while binding runs marks
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RealtimeTicketClickHandler representative = this.representative;
        // Click listeners are only attached on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.footerDivider.setOnClickListener(this.callback2);
            this.clickTarget.setOnClickListener(this.callback1);
        }

        // The included layout is rebound on every pass, whatever the flags hold.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are checked first; otherwise pending work in the included binding counts.
        boolean pending = this.includedLayout.hasPendingBindings();
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any other bits, so the next pass attaches the click listeners.
            this.dirtyFlags = 4L;
        }

        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 1 comes from the click target and calls onTextClick; source 2 comes from the
        // footer divider and calls onViewClick. With no handler set, clicks do nothing.
        switch (sourceId) {
            case 1:
                RealtimeTicketClickHandler representative = this.representative;
                if (representative != null) {
                    representative.onTextClick();
                }
                break;
            case 2:
                representative = this.representative;
                if (representative != null) {
                    representative.onViewClick();
                }
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; changes from other fields are ignored.
        switch (localFieldId) {
            case 0:
                UsaRealtimeTicketFooterBinding included = (UsaRealtimeTicketFooterBinding) object;
                return setDirtyForField(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        UsaRealtimeTicketFooterBinding included = this.includedLayout;
        included.setLifecycleOwner(owner);
    }

    private boolean setDirtyForField(int fieldId) {
        // Only field id 0 sets bit 1 and returns true; an id of 5, for example, returns false and
        // leaves the flags alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 37 is the binding id of the click handler variable.
        switch (variableId) {
            case 37:
                this.setClickHandler((RealtimeTicketClickHandler) value);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setClickHandler(RealtimeTicketClickHandler representative) {
        // This sets bit 2, which executeBindings does not test; the new handler still takes effect
        // because onItemClick reads this field when a click arrives.
        this.representative = representative;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

}
