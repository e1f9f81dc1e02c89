/*
 * Binds a clickable text row that holds a click handler and a text item, and hands the current
 * item to the handler when the text view is clicked. Setters mark bits in mDirtyFlags and request
 * a rebind, and executeBindings takes and clears those bits under the lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ClickableTextBindingImpl extends ClickableTextBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model, 0x2 a new item and 0x4 a full invalidation; it is guarded by
     * synchronizing on this.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView textView;
    private final View.OnClickListener callback;

    public ClickableTextBindingImpl(
            final DataBindingComponent bindingComponent,
            final View rootView) {
        this(
                bindingComponent,
                rootView,
                mapBindings(
                        bindingComponent,
                        rootView,
                        /* numBindings = */2,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ClickableTextBindingImpl(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final Object[] bindings) {
        super(bindingComponent, rootView);
        // Starts with all bits set, but invalidateAll at the end of the constructor replaces that
        // with just 0x4.
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        setRootTag(rootView);
        // Id 1 comes back to onItemClick as sourceId, which ignores it because this binding has
        // only one clickable view.
        callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped; 0x4 alone
            // is enough because executeBindings acts only on it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 37 is the view model variable, 56 the item variable
        if (variableId == 37) {
            setViewModel(
                    (ItemActions.ClickHandler) variable
            );
        } else if (56 == variableId) {
            setItem(
                    (ItemModels.TextItem) variable
            );
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(final ItemActions.ClickHandler newValue) {
        this.viewModel = newValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setItem(final ItemModels.TextItem newValue) {
        this.item = newValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter running at the same
            // time sets its bit for the next pass instead of having it lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemActions.ClickHandler viewModel = this.viewModel;
        ItemModels.TextItem item = this.item;
        // A setItem call alone sets only 0x2 and never reaches here; the listener that is already
        // attached picks up the new item on the next click.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.textView.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onItemClick(final int sourceId, final View v) {
        final ItemActions.ClickHandler viewModel = this.viewModel;
        final ItemModels.TextItem item = this.item;
        // With no handler set, the click is dropped; the item is passed as it is, even when null.
        if (viewModel != null) {
            viewModel.onItemSelected(item);
        }
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        return false;
    }
}
