/*
 * Data-binding implementation for a list row that shows one ListItem.Entry and reports row clicks
 * to a ClickHandler. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the affected views.
 * Bit 1 marks the handler, bit 2 the entry and bit 4 a full refresh, which also attaches the click
 * listener. Clicks return through BindingClickListener to onItemClick.
 */
package o;

import app.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StockItemBindingImpl extends StockItemBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat mboundView0;
    private final LinearLayoutCompat mboundView1;
    private final View.OnClickListener mCallback;

    public StockItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private StockItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // mapBindings finds 8 views: index 0 is the outer layout, 1 the inner layout, 2 the image
        // view, and 3 to 7 the text views.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
        this.exit.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[1];
        this.mboundView1 = linearLayoutCompat2;
        linearLayoutCompat2.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.detailView.setTag(null);
        this.captionView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(view);
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which executeBindings treats both as a data refresh (4 & 6 is
            // nonzero) and as the cue to attach the click listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable ids 37 and 56 select the handler and the entry; any other id returns false.
        if (37 == i) {
            setItem((ListItemActions.ClickHandler) obj);
        } else {
            if (56 != i) {
                return false;
            }
            setItemData((ListItem.Entry) obj);
        }
        return true;
    }

    @Override // o.StockItemBinding
    public final void setItem(ListItemActions.ClickHandler clickHandler) {
        this.mItem = clickHandler;
        synchronized (this) {
            // Bit 1 alone schedules a rebind that updates no view, since onItemClick reads mItem
            // only when a click happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // o.StockItemBinding
    public final void setItemData(ListItem.Entry entry) {
        this.mItemData = entry;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String noteText;
        String valueText;
        String captionText;
        int iconVisibility;
        boolean selected;
        String itemLabel;
        String detailText;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setter called during
            // binding schedules another pass and its change is kept.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ListItemActions.ClickHandler clickHandler = this.mItem;
        ListItem.Entry entry = this.mItemData;
        String labelText = null;
        // If the entry bits are set but the entry is null, these defaults blank every text, make
        // the icon visible (0 is View.VISIBLE) and unselect it.
        if ((dirtyFlags & 6) == 0 || entry == null) {
            noteText = null;
            valueText = null;
            captionText = null;
            iconVisibility = 0;
            selected = false;
            itemLabel = null;
            detailText = null;
        } else {
            String itemValue = entry.value;
            String itemDetail = entry.detail;
            String itemNote = entry.note;
            int itemIconVisibility = entry.iconVisibility;
            boolean itemSelected = entry.selected;
            captionText = entry.caption;
            itemLabel = entry.label;
            // labelText briefly holds the value before it moves to valueText; after this block
            // labelText holds the entry's label.
            labelText = itemValue;
            detailText = itemDetail;
            iconVisibility = itemIconVisibility;
            selected = itemSelected;
            noteText = itemNote;
            valueText = labelText;
            labelText = itemLabel;
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.bindSelected(this.exit, selected);
            this.exit.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.labelView, labelText);
            TextViewBindingAdapter.setText(this.valueView, valueText);
            TextViewBindingAdapter.setText(this.detailView, detailText);
            TextViewBindingAdapter.setText(this.captionView, captionText);
            TextViewBindingAdapter.setText(this.noteView, noteText);
        }
        // Only a full refresh attaches the listener. For example, setItemData alone gives flags 2:
        // 2 & 6 updates the views, and 2 & 4 skips this step.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback);
        }
    }

    @Override // o.BindingClickListener.Listener
    public final void onItemClick(int i, View view) {
        ListItemActions.ClickHandler clickHandler = this.mItem;
        ListItem.Entry entry = this.mItemData;
        // Passes the current entry, which may be null; with no handler set the click does nothing.
        if (clickHandler != null) {
            clickHandler.onClick(entry);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
