/*
 * Binds a ChangeRowData object to five text views in a list row. setData stores the object, marks
 * it dirty and asks for a rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock and copies the label, subtitle, value, caption and title strings into their views.
 * invalidateAll marks the row dirty, so the first pass after construction fills or clears every
 * text.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChangeRowBinding extends BaseChangeRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the nine-slot
     * bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means new data and bit 2 means a full invalidation. executeBindings reacts to either
     * bit, and zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.root, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.change, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 8);
    }

    public ChangeRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[5], (ImageView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (ImageView) bindings[8], (android.widget.TextView) bindings[1], (LinearLayout) bindings[6], (android.widget.TextView) bindings[2]);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.captionView.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 56 is the only variable this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (56 == variableId) {
            this.setData((ChangeRowData) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setData(ChangeRowData data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(56);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title = null;

        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setData that arrives
            // during a pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChangeRowData data = this.mData;
        long dataDirty = dirtyFlags & 3L;
        String label;
        String subtitle;
        String value;
        String caption;
        // With null data every string stays null, so a dirty pass clears all five texts. For
        // example, the first pass after construction sees flags 2, which masks to 2, and clears
        // the row if no data has been set yet.
        if (dataDirty != 0L && data != null) {
            label = data.label;
            subtitle = data.subtitle;
            value = data.value;
            caption = data.caption;
            title = data.title;
        } else {
            label = null;
            subtitle = null;
            value = null;
            caption = null;
        }

        if (dataDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.valueView, value);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.captionView, caption);
            TextViewBindingAdapter.setText(this.labelView, label);
        }

    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
