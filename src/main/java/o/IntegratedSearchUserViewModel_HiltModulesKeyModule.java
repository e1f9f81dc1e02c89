/*
 * Binds an item row of text, label, icon, divider and trailing views to an ItemUiModel for
 * ItemRowBinding. setVariable stores the model and marks bit 2 dirty, and invalidateAll marks bit
 * 4. executeBindings takes and clears those bits under the lock, then copies the model's texts and
 * its primary and secondary visibility values onto the views. All primary views share one
 * visibility value and all secondary views share the other, so one model field shows or hides a
 * whole group.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IntegratedSearchUserViewModel_HiltModulesKeyModule extends ItemRowBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, mapBindings fills the 13 slots from view tags alone, which is why the
     * constructor clears the tag of every bound view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public IntegratedSearchUserViewModel_HiltModulesKeyModule(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, INCLUDES, sViewsWithIds));
    }

    private IntegratedSearchUserViewModel_HiltModulesKeyModule(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (android.widget.TextView) bindings[7], (LinearLayout) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (LinearLayout) bindings[2], (android.widget.TextView) bindings[4], (MarketTrendDetailAdapterStockViewHolderType) bindings[5], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[9]);
        this.headerTextView.setTag(null);
        this.secondaryIconView.setTag(null);
        this.primaryIconView.setTag(null);
        this.primaryTextView.setTag(null);
        this.detailTextView.setTag(null);
        this.primaryLabelView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLabelView.setTag(null);
        this.primaryDividerView.setTag(null);
        this.secondaryDividerView.setTag(null);
        this.secondaryTrailingView.setTag(null);
        this.primaryTrailingView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full pass; executeBindings masks the flags with 6, so 4 on its own is
            // enough to push the current item onto the views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Id 37 stores the event handler without marking anything dirty, so setting it alone schedules
     * no rebind. Id 83 stores the item, sets bit 2, notifies observers of property 83 and requests
     * a rebind. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (37 == variableId) {
            this.eventHandler = (ItemEventHandler) value;
        } else if (83 != variableId) {
            return false;
        } else {
            this.item = (ItemUiModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String primaryText;
        String secondaryText;
        String headerText;
        String detailText;
        int itemPrimaryVisibility;
        // Reading and zeroing the flags under the lock means a setVariable call that arrives
        // during the pass sets its bit again and schedules another pass, so the change is not
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemUiModel item = this.item;
        int secondaryVisibility = 0;
        int primaryVisibility = 0;
        // bit 2 marks a changed item, bit 4 a full rebind
        long itemDirty = dirtyFlags & 6;
        // A null item, or no dirty bit, leaves every text null and both visibilities at 0, which
        // is View.VISIBLE; for example, setVariable(83, null) gives flags 2 and itemDirty 2, so
        // the views are cleared but stay shown.
        if (itemDirty == 0 || item == null) {
            itemPrimaryVisibility = 0;
            detailText = null;
            primaryText = null;
            secondaryText = null;
            headerText = null;
        } else {
            String itemDetailText = item.detailText;
            String itemPrimaryText = item.primaryText;
            itemPrimaryVisibility = item.primaryVisibility;
            secondaryText = item.secondaryText;
            secondaryVisibility = item.secondaryVisibility;
            headerText = item.headerText;
            primaryText = itemPrimaryText;
            detailText = itemDetailText;
            primaryVisibility = itemPrimaryVisibility;
        }
        // Views are only touched when bit 2 or bit 4 was set; a pass where flags & 6 is 0 leaves
        // them as they were.
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.headerTextView, headerText);
            // secondaryVisibility drives the secondary icon, text, label, divider and trailing
            // views, and primaryVisibility drives the same five primary views, while the header
            // and detail views get only text.
            this.secondaryIconView.setVisibility(secondaryVisibility);
            this.primaryIconView.setVisibility(primaryVisibility);
            TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
            this.primaryTextView.setVisibility(primaryVisibility);
            TextViewBindingAdapter.setText(this.detailTextView, detailText);
            this.primaryLabelView.setVisibility(primaryVisibility);
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
            this.secondaryTextView.setVisibility(secondaryVisibility);
            this.secondaryLabelView.setVisibility(secondaryVisibility);
            this.primaryDividerView.setVisibility(primaryVisibility);
            this.secondaryDividerView.setVisibility(secondaryVisibility);
            this.secondaryTrailingView.setVisibility(secondaryVisibility);
            this.primaryTrailingView.setVisibility(primaryVisibility);
        }
    }
}
