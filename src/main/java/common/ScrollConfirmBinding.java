/*
 * Data binding for a layout with a LinearLayout root, a title text, a ScrollView and a confirm
 * text. There are no variables and no observed fields, so binding only tracks a dirty flag.
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings simply clears
 * the flag.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollConfirmBinding extends ScrollConfirmLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slot 1 holds the title, 2 the scroll
     * view and 3 the confirm text, while slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so a binding is pending before the constructor's invalidateAll
     * narrows the flags to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_view, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_confirm, 3);
    }

    public ScrollConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of four slots, matching the root plus the three ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScrollConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, scroll view, confirm text, then
        // title, which differs from the slot numbering.
        super(bindingComponent, root, (ScrollView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, since no expressions are bound.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
