package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit 2 marks the data variable as dirty, and bit 4 marks a full rebind.
 */
public final class SummaryBaseBindingImpl extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final AppCompatImageView icon;
    private final TextView label;
    /**
     * Starts at -1 so every bit counts as pending until invalidateAll narrows it.
     */
    private long mDirtyFlags;

    public SummaryBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, SummaryBaseBindingImpl.sIncludes, SummaryBaseBindingImpl.sViewsWithIds));
    }

    private SummaryBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout)bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView imageView = (AppCompatImageView)bindings[1];
        this.icon = imageView;
        imageView.setTag(null);
        TextView textView = (TextView)bindings[2];
        this.label = textView;
        textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change made during binding sets them
        // again and is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = null;
        SummaryData summaryData = this.data;
        boolean selected = false;
        int visibility = 0;
        // The mask 6 covers both the data bit and the full-rebind bit.
        long dataDirty = dirtyFlags & 6L;
        if(dataDirty != 0L) {
            // With null data the icon is bound unselected with visibility 0 and the label gets
            // null text.
            if(summaryData == null) {
                text = null;
            }
            else {
                visibility = summaryData.visibility;
                selected = summaryData.selected;
                text = summaryData.text;
            }
        }
        if(dataDirty != 0L) {
            BindingUtils.bindSelected(this.icon, selected);
            this.icon.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the full-rebind bit only, which clears the initial -1.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 37 stores the handler with no rebind, since nothing bound here reads it.
        if(37 == variableId) {
            this.handler = (SummaryHandler)variable;
            return true;
        }
        if(83 != variableId) {
            return false;
        }
        this.data = (SummaryData)variable;
        synchronized(this) {
            // Marks only the data bit, then asks for a rebind so executeBindings picks it up.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
        return true;
    }
}
