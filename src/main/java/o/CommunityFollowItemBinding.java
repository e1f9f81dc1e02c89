/*
 * Binds one attachment row: it shows an AttachmentItem's image sized from its attachment
 * dimensions and forwards image clicks to an AttachmentClickListener. The two setters and
 * invalidateAll record changes as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and applies only the matching view updates. Clicks go through a
 * PositionClickListener that calls back into onItemClick, which reads the current listener and
 * item at click time.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CommunityFollowItemBinding extends BindingViewHolder3 implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 marks the listener, bit 2 the item and bit 4 a full invalidation; starting at -1 sets
     * every bit, so the first executeBindings does all the work.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRootView;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dummy, 2);
    }

    public CommunityFollowItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots are mapped: index 0 is the root, index 1 the image and index 2 the view
        // registered under the dummy id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CommunityFollowItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, (ImageView) boundViews[1], (View) boundViews[2]);
        this.imageAttachment.setTag((Object) null);
        this.mRootView = (ConstraintLayout) boundViews[0];
        this.mRootView.setTag((Object) null);
        setRootTag(view);
        // The source id 1 is handed back as sourceId in onItemClick, where it is ignored.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // This sets only bit 4, which still reaches the item branch because that branch tests
            // bits 2 and 4 together.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final boolean setVariable(int variableId, Object value) {
        // Variable id 37 is the listener and 83 the item; any other id returns false, so the
        // caller knows it was not consumed.
        if (37 == variableId) {
            setListener((AttachmentClickListener) value);
        } else if (83 != variableId) {
            return false;
        } else {
            this.mItem = (AttachmentItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        return true;
    }

    public final void setListener(AttachmentClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1 alone causes no view update in executeBindings, because the listener is read
            // at click time in onItemClick rather than bound to a view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags;
        int width;
        int height;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change made while views are
            // updating sets new bits and so triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AttachmentClickListener listener = this.mListener;
        AttachmentItem item = this.mItem;
        // Masking with 6 keeps bits 2 and 4; for example, setVariable(83, item) leaves flags at 2,
        // and 2 & 6 = 2 rebinds the size and the image.
        long itemDirtyFlags = dirtyFlags & 6;
        ZendeskAttachment boundAttachment = null;
        if (itemDirtyFlags != 0) {
            ZendeskAttachment attachment = null;
            if (item != null) {
                attachment = item.attachment;
            }
            ImageDimensions dimensions = attachment != null ? attachment.dimensions : null;
            // A null item, attachment or dimensions object leaves width and height at 0, and the
            // adapters still receive those zeros and the null attachment.
            if (dimensions != null) {
                width = dimensions.width;
                height = dimensions.height;
            } else {
                width = 0;
                height = 0;
            }
            boundAttachment = attachment;
        } else {
            height = 0;
            width = 0;
        }
        if (itemDirtyFlags != 0) {
            ImageBindingAdapters.bindWidth(this.imageAttachment, width);
            ImageBindingAdapters.bindHeight(this.imageAttachment, height);
            ImageBindingAdapters.bindZendeskAttachment(this.imageAttachment, boundAttachment);
        }
        // The click callback is attached only on a full invalidation; it reads the listener on
        // each click, so it never needs reattaching.
        if ((dirtyFlags & 4) != 0) {
            this.imageAttachment.setOnClickListener(this.mCallback);
        }
    }

    public final void onItemClick(int sourceId, View view) {
        AttachmentClickListener listener = this.mListener;
        AttachmentItem item = this.mItem;
        // The item is not null-checked, so a click before an item is set passes null to
        // onAttachmentClick.
        if (listener != null) {
            listener.onAttachmentClick(item);
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
