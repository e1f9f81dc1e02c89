/*
 * Binds one DetailScrollableListItem.Item to a row of five text views inside a linear layout.
 * setItem, or setVariable with VARIABLE_56, stores the item, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the dirty flags under the object's lock and, when
 * bit 0x1 or 0x2 is set, copies the item's strings and color into the views. invalidateAll sets
 * bit 0x2, so the first pass fills every view.
 */
package o;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DetailScrollableListItemBindingImpl extends DetailScrollableListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailScrollableListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 6 views under root: slot 0 is the root LinearLayout and slots 1 to 5
        // are the text views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailScrollableListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must line up with the superclass constructor's parameter order;
        // swapping two of them would put an item's text into the wrong view without any compile
        // error.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once mapBindings has located it.
        this.labelText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 bit is absorbed, which does no
                // harm because executeBindings treats either bit the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work left; once it runs, the flags
            // are 0 again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VARIABLE_56 is accepted. Any other id leaves state untouched and returns false. A
        // non-Item object passed with this id fails the cast with a ClassCastException.
        if (BR.VARIABLE_56 == variableId) {
            setItem((com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.Item Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 records that the item changed; it is ORed in so that a pending 0x2 full
            // refresh survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VARIABLE_56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a setItem that arrives during binding sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        java.lang.String itemName = null;
        int itemColorInt0 = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemLabel = null;
        java.lang.String itemSubtitle = null;
        com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.Item item = this.item;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the views bind even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals stay null and 0, so every text is cleared and the
                // subtitle color becomes 0, which is fully transparent.
                if (item != null) {
                    // read item.value
                    itemValue = item.value;
                    // read item.name
                    itemName = item.name;
                    // read item.color
                    itemColorInt0 = item.color;
                    // read item.title
                    itemTitle = item.title;
                    // read item.label
                    itemLabel = item.label;
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            // Only the subtitle takes item.color; the other texts keep the colors from their
            // layout.
            this.subtitleText.setTextColor(itemColorInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
}
