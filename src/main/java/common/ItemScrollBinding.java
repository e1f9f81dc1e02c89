/*
 * Binds a layout whose root is a linear layout holding top, scrolling content and bottom sections,
 * which it hands to the base class. It has no variables or observed fields, so binding only clears
 * a dirty flag. The constructor and invalidateAll mark it dirty and request a rebind, and
 * executeBindings resets the flag.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemScrollBinding extends ItemScrollBindingBase {
    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final LinearLayout contentLayout;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is left for the root,
        // which gets no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_top_layout, 1);
        sViewsWithIds.put(R.id.item_scroll_content, 2);
        sViewsWithIds.put(R.id.item_bottom_layout, 3);
    }

    public ItemScrollBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemScrollBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Slots go to the base in reverse order: slot 3 is the bottom layout, slot 2 the scroll
        // content and slot 1 the top layout.
        super(dataBindingComponent, root, (LinearLayout) objects[3], (ItemScrollContent) objects[2], (LinearLayout) objects[1]);
        this.mDirtyFlags = -1;
        this.contentLayout = (LinearLayout) objects[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
