/*
 * Binds an agreement-header row: the item's enabled and selected flags drive the row layout's
 * enabled state and the image's selected state and alpha, and a click on the row passes the
 * current item to the handler's onHeaderClick. Setters record changes as bits in mDirtyFlags (0x1
 * handler, 0x2 item, 0x4 full refresh) and request a rebind. executeBindings later takes and
 * clears those bits under the lock and applies only the views they cover.
 */
package o;

import app.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AgreementHeaderBindingImpl extends PageBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mConstraintRoot;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final AppCompatImageView mImage;

    static {
        sViewsWithIds = null;
    }

    public AgreementHeaderBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings collects the layout's three views into an array that the private constructor
        // casts by index: 0 root, 1 the LinearLayout, 2 the image.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, AgreementHeaderBindingImpl.sIncludedLayouts, AgreementHeaderBindingImpl.sViewsWithIds));
    }

    private AgreementHeaderBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout)array[1]);
        // This all-bits value is replaced by 0x4 in invalidateAll below, so the first
        // executeBindings also attaches the click listener.
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        (this.mConstraintRoot = (ConstraintLayout)array[0]).setTag(null);
        (this.mImage = (AppCompatImageView)array[2]).setTag(null);
        this.setRootTag(view);
        this.mCallback = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a bit set by a setter on another
        // thread lands in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemClickHandler mSocket = this.mSocket;
        final AgreementHeaderItem mItem = this.mItem;
        final long n = dirtyFlags & 0x6L;
        boolean enabled = false;
        float alpha;
        boolean selected;
        // Runs for an item change (0x2) or a full refresh (0x4). A null item falls back to
        // disabled and unselected, which gives alpha 0.3.
        if (n != 0L) {
            if (mItem != null) {
                selected = mItem.selected;
                enabled = mItem.enabled;
            }
            else {
                selected = false;
            }
            if (n != 0L) {
                dirtyFlags |= enabled ? 16L : 8L;
            }
            // the image is drawn faded while the item is not enabled
            alpha = enabled ? 1.0f : 0.3f;
        }
        else {
            alpha = 0.0f;
            selected = false;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.bindEnabled(this.layout, enabled);
            BindingAdapters.bindSelected(this.mImage, selected);
            // View.setAlpha exists only from API 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                this.mImage.setAlpha(alpha);
            }
        }
        // Only a full refresh re-attaches the listener; a new item or handler does not need it,
        // because onItemClick reads both fields at click time.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.layout.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void onItemClick(final int n, final View view) {
        final ItemClickHandler mSocket = this.mSocket;
        final AgreementHeaderItem mItem = this.mItem;
        if (mSocket != null) {
            mSocket.onHeaderClick(mItem);
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 37 is the handler and id 83 is the item. Any other id returns false, so the caller
        // knows this binding does not take that variable.
        if (37 == n) {
            this.setSocket((ItemClickHandler)o);
        }
        else {
            if (83 != n) {
                return false;
            }
            this.mItem = (AgreementHeaderItem)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(83);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public void setSocket(final ItemClickHandler mSocket) {
        this.mSocket = mSocket;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new handler changes no view and only takes
            // effect on the next click.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }
}
