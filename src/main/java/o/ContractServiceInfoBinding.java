/*
 * Data binding for the contract service info layout, which maps the inflated views into fields and
 * attaches one click listener to the image view. The handler variable is stored here but only read
 * when the image is clicked, so changing the handler never requires the listener to be attached
 * again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose only dynamic part is the image click. PositionClickListener routes that click to
 * the current handler.
 */
public final class ContractServiceInfoBinding extends ContractServiceInfoLayoutBinding implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 hold the root scroll view and the image view, so these two ids take slots 2
     * and 3 and four slots are mapped in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 marks a new handler and bit 2 a full invalidation; starting at -1 sets every bit, so
     * the first executeBindings attaches the click listener.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView mContractServiceInfoView;
    private final ImageView mImageView;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.contract_service_info_view, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 3);
    }

    public ContractServiceInfoBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ContractServiceInfoBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (LinearLayout) os[2], (RecyclerView) os[3]);
        mContractServiceInfoView = (NestedScrollView) os[0];
        mContractServiceInfoView.setTag(null);
        mImageView = (ImageView) os[1];
        mImageView.setTag(null);
        setRootTag(view);
        // Source id 1 is passed back to onItemClick; with only one clickable view, onItemClick
        // does not check it.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 82, the same id setHandler reports through notifyPropertyChanged, is
        // accepted; any other id returns false.
        if (82 != variableId) {
            handled = false;
        } else {
            setHandler((ContractServiceInfoHandler) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setHandler(ContractServiceInfoHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Only bit 1 is set, and executeBindings does not act on it, because the listener
            // already reads this.handler when the click happens.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractServiceInfoHandler handler = this.handler;
        // The listener is set only when bit 2 is present, which is after construction or
        // invalidateAll; a handler change alone (flags equal to 1) skips this step.
        if ((dirtyFlags & 2) != 0) {
            this.mImageView.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ContractServiceInfoHandler handler = this.handler;
        // A click before any handler is set, or after the handler is set to null, does nothing.
        if (handler != null) {
            handler.onImageClick();
        }
    }
}
