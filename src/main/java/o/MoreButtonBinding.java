/*
 * Data-binding class for a ConstraintLayout root with one ImageView child, whose root click
 * reaches a listener variable. Setting the listener sets dirty bit 1 and requests a rebind.
 * executeBindings attaches a PositionClickListener to the root only when bit 2 is set, which
 * invalidateAll does. A click then comes back through onItemClick, which reads the listener at
 * that moment, so swapping listeners needs no view update.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MoreButtonBinding extends HoldingGroupBannerBinding implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 tracks the listener variable and bit 2 the one-time click wiring; -1 marks everything
     * pending until invalidateAll sets exactly 2.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener moreClickListener;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.more, 1);
    }

    public MoreButtonBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MoreButtonBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in onItemClick; the listener is created before invalidateAll so
        // the first executeBindings has it to attach.
        this.moreClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, not bit 1, because the listener variable is read at click time
            // rather than bound into a view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 10 is the listener's variable id and must match the id passed to notifyPropertyChanged
        // in setListener.
        if (10 == variableId) {
            setListener((MoreButtonItem.Listener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setListener(MoreButtonItem.Listener listener) {
        this.listener = listener;
        synchronized (this) {
            // OR keeps bit 2 set if the initial click wiring has not run yet.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreButtonItem.Listener listener = this.listener;
        // Example: right after construction flags is 2, so the root gets its click listener; a
        // later setListener leaves flags at 1 and the root is not touched again.
        if ((flags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.moreClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        MoreButtonItem.Listener listener = this.listener;
        // sourceId is ignored because this binding has one click source; a null listener makes the
        // click do nothing.
        if (listener != null) {
            listener.onMoreClick();
        }
    }
}
