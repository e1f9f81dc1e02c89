/*
 * Shows an attachment's image at the width and height it records, and forwards taps on that image
 * to an ItemClickListener together with the current AttachmentItem. Setting the attachment (id 83)
 * sets bit 2, setting the listener (id 37) sets bit 1, and invalidateAll sets bit 4.
 * executeBindings applies size and image on bits 2 or 4, and attaches the click listener only on
 * bit 4. Bit 1 causes no view work, because onItemClick reads the listener at click time.
 */
package o;

import app.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ClickableDummyBinding extends ClickableDummyBaseBinding implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * This is one PositionClickListener built in the constructor with source id 1. It calls back
     * into onItemClick.
     */
    private final View.OnClickListener callback;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int width;
        int height;
        ImageAsset imageAsset;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageSize imageSize = null;
        AttachmentItem attachmentItem = this.attachment;
        // Mask 6 means the attachment changed or everything was invalidated. A null at any step
        // (attachment, image, size) falls back to width 0, height 0, and the asset if one was
        // found. For example, an image with a null size is still passed to bindZendeskAttachment,
        // but at 0 by 0.
        if ((dirtyFlags & 6) != 0) {
            if (attachmentItem != null) {
                imageAsset = attachmentItem.image;
            } else {
                imageAsset = null;
            }
            if (imageAsset != null) {
                imageSize = imageAsset.size;
            }
            if (imageSize != null) {
                width = imageSize.width;
                height = imageSize.height;
            } else {
                width = 0;
                height = 0;
            }
        } else {
            height = 0;
            width = 0;
            imageAsset = null;
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.bindWidth(this.attachmentImage, width);
            BindingAdapters.bindHeight(this.attachmentImage, height);
            BindingAdapters.bindZendeskAttachment(this.attachmentImage, imageAsset);
        }
        // The callback object never changes, so it is attached only on a full invalidation and not
        // on every attachment change.
        if ((dirtyFlags & 4) != 0) {
            this.attachmentImage.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 37 goes through setListener and id 83 stores the attachment inline. Every other id
        // returns false.
        if (37 == variableId) {
            setListener((ItemClickListener) value);
            return true;
        } else if (83 != variableId) {
            return false;
        } else {
            this.attachment = (AttachmentItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final void setListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public ClickableDummyBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are three slots: 0 is the root ConstraintLayout, 1 the image and 2 the view mapped
        // by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, sViewsWithIds));
    }

    private ClickableDummyBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        this.attachmentImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The callback is built before invalidateAll queues the first pass, so the bit-4 branch
        // has a listener to attach.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only this id is mapped explicitly. It fills slot 2 for the base constructor.
        sparseIntArray.put(com.torlavia.stockplus.R.id.dummy, 2);
    }

    @Override // o.PositionClickListener.Callback
    public final void onItemClick(int sourceId, View view) {
        ItemClickListener itemClickListener = this.listener;
        AttachmentItem attachmentItem = this.attachment;
        // With no listener the click is dropped. The attachment is passed as is, even when null.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(attachmentItem);
        }
    }
}
