/*
 * Binds a list item's label into a text view inside a relative layout and forwards clicks on that
 * text to a listener. setListener and setItem store their value, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, then applies only the parts
 * they mark. Bit 1 is the listener, bit 2 is the item, and bit 4 is a full refresh.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ClickableTextBinding extends ItemBinding2 implements BindingClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mRootLayout;
    /**
     * Created once and reused; its source id 1 comes back to onItemClick.
     */
    private final View.OnClickListener mOnClick = new BindingClickListener(this, 1);
    private static final SparseIntArray sViewsWithIds = null;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ClickableTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two views are mapped: the root layout at index 0 and the text view at index 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mRootLayout = relativeLayout;
        // Clears the binding tags on both views once they have been mapped.
        relativeLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 4 makes the next executeBindings attach the click listener and set the
            // text.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 37 is the listener and 56 is the item. Any other id returns false to signal that the
        // variable does not belong to this layout.
        if (37 == variableId) {
            setListener((ListItemEvents.Listener) variable);
        } else if (56 != variableId) {
            return false;
        } else {
            setItem((ListItem) variable);
        }
        return true;
    }

    @Override // o.ItemBinding2
    public final void setListener(ListItemEvents.Listener listener) {
        // The field is assigned outside the lock; only the dirty flags are guarded.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // o.ItemBinding2
    public final void setItem(ListItem propItem) {
        this.mItem = propItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String label;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItemEvents.Listener listener = this.mListener;
        ListItem propItem = this.mItem;
        // The 6 selects bit 2 (item) and bit 4 (full refresh). If only setListener ran, the flags
        // are 1, itemFlags is 0, and the text is left alone.
        long itemFlags = 6 & dirtyFlags;
        // A null item still sets the text, clearing it to null.
        if (itemFlags == 0 || propItem == null) {
            label = null;
        } else {
            label = propItem.label;
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((4 & dirtyFlags) != 0) {
            this.textView.setOnClickListener(this.mOnClick);
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
    }

    @Override // o.BindingClickListener.Callback
    public final void onItemClick(int sourceId, View view) {
        // The listener and item are read when the click happens. The click therefore uses the
        // latest values even if no rebind has run yet. With no listener the click is ignored, and
        // a null item is passed through unchanged.
        ListItemEvents.Listener listener = this.mListener;
        ListItem propItem = this.mItem;
        if (listener != null) {
            listener.onItemClicked(propItem);
        }
    }
}
