/*
 * Binds a row layout to an ItemDisplayData item and an ItemClickHandler. Each setter sets a dirty
 * bit and requests a rebind. executeBindings copies the item's text and label color into two
 * TextViews and sets the root's click listener once. Clicks on the root reach onItemClick, which
 * hands the current item to the handler.
 */
package app;

import o.BindingClickListener;

import o.ZendeskRequestItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfileHeaderBinding extends ZendeskRequestItemBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once with id 1; it forwards root clicks to onItemClick.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bits: 1 = click handler, 2 = item, 4 = full bind; 0 means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 and 4 come from this table; slots 0 to 2 are found through their layout tags.
        sparseIntArray.put(com.torlavia.stockplus.R.id.avatar, 3);
        sViewsWithIds.put(com.appsflyer.R.id.title, 4);
    }

    public ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[3], (TextView) objArr[1], (TextView) objArr[4], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.descriptionView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers every view update, because executeBindings tests the item
            // against mask 6 and the listener against 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 37 routes to setClickHandler and id 83 stores the item; any other id returns false.
        if (37 == i) {
            setClickHandler((ItemClickHandler) obj);
            return true;
        } else if (83 != i) {
            return false;
        } else {
            this.item = (ItemDisplayData) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
            return true;
        }
    }

    @Override // o.ZendeskRequestItemBinding
    public final void setClickHandler(ItemClickHandler handler) {
        this.clickHandler = handler;
        synchronized (this) {
            // Bit 1 causes no view updates, because the handler is read only when a click happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String label;
        int labelColor;
        long dirtyFlags;
        String description;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // schedule another pass.
            this.mDirtyFlags = 0L;
        }
        ItemClickHandler handler = this.clickHandler;
        ItemDisplayData data = this.item;
        long itemDirty = 6 & dirtyFlags;
        // A null item with bit 2 or 4 set clears both texts and sets the label color to 0.
        if (itemDirty == 0 || data == null) {
            labelColor = 0;
            label = null;
            description = null;
        } else {
            label = data.label;
            description = data.description;
            labelColor = data.labelColor;
        }
        // Example: after setVariable(83, item) the flags are 2, so 6 & 2 is nonzero and the texts
        // update. The listener is not set again because bit 4 is clear.
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.labelView, label);
            this.labelView.setTextColor(labelColor);
        }
        if ((dirtyFlags & 4) != 0) {
            this.mRoot.setOnClickListener(this.mCallback);
        }
    }

    @Override // app.BindingClickListener.Listener
    public final void onItemClick(int i, View view) {
        ItemClickHandler handler = this.clickHandler;
        ItemDisplayData data = this.item;
        // The id is ignored, and a click with no handler does nothing. The item passed on may be
        // null.
        if (handler != null) {
            handler.onClick(data);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
