/*
 * Binds a one-text-view button layout to two variables, a selection handler and an operation item.
 * The text shows the operation's label, and a click passes the operation to the handler.
 * setVariable stores a value, sets its dirty bit and requests a rebind. executeBindings takes a
 * snapshot of the bits and clears them under the lock, then updates only what depends on changed
 * inputs. The bits are 0x1 for selection, 0x2 for operation and 0x4 for full invalidation.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextButtonBinding extends DataBindingBase
        implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final AppCompatTextView textView;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback34;
    /**
     * Starts with all bits set, so pending work is reported before invalidateAll narrows the value
     * to 0x4.
     */
    private long mDirtyFlags = -1L;


    public TextButtonBinding(@NonNull DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextButtonBinding(DataBindingComponent bindingComponent, @Nullable View root, Object[] bindings) {
        super(bindingComponent, root);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        textView = (AppCompatTextView) bindings[1];
        textView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback34 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which makes the next executeBindings attach the click listener
            // and set the text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 37 stores the selection handler and id 83 the operation item. Any other id returns
        // false, so the caller knows it was not handled.
        if (37 == variableId) {
            this.selection = (SelectionState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(37);

            super.requestRebind();
        } else if (83 == variableId) {
            this.operation = (OperationItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);

            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectionState selection = this.selection;
        String operationLabel = null;
        OperationItem operation = this.operation;

        // The label is read when the operation changed (0x2) or on full invalidation (0x4). A null
        // operation leaves it null, so the text is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (operation != null) {
                // read operation.label
                operationLabel = operation.label;
            }
        }
        // The listener never changes, so it is attached only on full invalidation. Example:
        // setVariable(83, item) sets the flags to 0x2, and 0x2 & 0x6 updates the text, while 0x2 &
        // 0x4 is 0 and leaves the listener alone. A selection change alone (0x1) runs neither
        // branch.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, operationLabel);
        }
    }

    // callback functions
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both fields are read at click time, so the handler and item current at that moment are
        // used even if they were set after the last executeBindings. sourceId and view are
        // ignored. With no handler the click does nothing, and a null operation is still passed
        // on.
        SelectionState selection = this.selection;
        OperationItem operation = this.operation;
        if (selection != null) {
            selection.onSelect(operation);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
