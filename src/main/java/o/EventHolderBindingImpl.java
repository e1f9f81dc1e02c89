/*
 * Copies the fields of an EventHolder into one event row layout. Setting a holder marks the
 * binding dirty and requests a rebind, and executeBindings later writes the title, description,
 * date, logo URL, quantity text, quantity and order state into their views. A long of dirty bits,
 * guarded by synchronizing on this, is the only state passed between the setters and
 * executeBindings. The constructor maps eight views, clears their tags and calls invalidateAll, so
 * the first pass writes every bound view even before a holder is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EventHolderBindingImpl extends EventHolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find the view with id change by id and put it in slot 7; executeBindings
     * never writes to that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.change, 7);
    }

    /**
     * Bit value 1 marks a new holder and 2 marks a full refresh; executeBindings tests both with
     * mask 3, so either bit leads to the same full write.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout containerLayout;

    public EventHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills an array of eight slots from the view tree, using the id table above for views
        // that carry no binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EventHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the layout's binding order; a view of another type in a slot
        // fails the cast here when the binding is built.
        super(bindingComponent, root, (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (HoldingStateView) bindings[6], (TextView) bindings[1], (HoldingBadgeView) bindings[5], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.holdingQuantityView.setTag((Object) null);
        this.eventDateText.setTag((Object) null);
        this.logoUrlText.setTag((Object) null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.eventHoldingQuantityText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending holder bit, which changes nothing because mask 3
            // treats both bits alike.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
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
        boolean variableSet = true;
        // Id 87 is the only variable this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (87 == variableId) {
            setEventHolder((EventHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEventHolder(EventHolder eventHolder) {
        // Only the dirty bit is written under the lock; executeBindings reads this field after it
        // has cleared the flags.
        this.eventHolder = eventHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String logoUrl;
        float holdingQuantity;
        String eventHoldingQuantity;
        OrderStatus.State orderState;
        String description;
        String eventDate;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // the writes below sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EventHolder eventHolder = this.eventHolder;
        // When the holder is null, the values stay null and 0.0f but are still written below,
        // which blanks whatever a previous holder left in the views.
        if ((dirtyFlags & 3) == 0 || eventHolder == null) {
            title = null;
            logoUrl = null;
            holdingQuantity = 0.0f;
            eventHoldingQuantity = null;
            orderState = null;
            description = null;
            eventDate = null;
        } else {
            title = eventHolder.title;
            holdingQuantity = eventHolder.holdingQuantity;
            logoUrl = eventHolder.logoUrl;
            orderState = eventHolder.orderState;
            description = eventHolder.description;
            eventDate = eventHolder.eventDate;
            eventHoldingQuantity = eventHolder.eventHoldingQuantity;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // The same holding view gets both the quantity and the order state through two
            // overloads of bindHolding, the quantity first.
            HoldingBindingAdapters.bindHolding(this.holdingQuantityView, holdingQuantity);
            HoldingBindingAdapters.bindHolding(this.holdingQuantityView, orderState);
            TextViewBindingAdapter.setText(this.eventDateText, eventDate);
            TextViewBindingAdapter.setText(this.logoUrlText, logoUrl);
            TextViewBindingAdapter.setText(this.eventHoldingQuantityText, eventHoldingQuantity);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change inside a bound object never triggers a
        // rebind from here.
        return false;
    }
}
