/*
 * Concrete binding for a LinearLayout row with a primary and a secondary text view, handed to the
 * TextPairBinding parent. It has no variables, so dirtyFlags only marks the single pending bind:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NewsItemBinding extends TextPairBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.Id.primaryText, 1);
        // The ids come from LayoutIds rather than the app's R class; slots 1 and 2 must match the
        // casts in the private constructor.
        sViewsWithIds.put(LayoutIds.Id.secondaryText, 2);
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of views to collect: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 1 becomes the primary text and slot 2 the secondary, in the parent's argument
        // order.
        super(bindingComponent, root, (android.widget.TextView) objArr[1], (android.widget.TextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        // Returns true for any id even though no variable is stored.
        return true;
    }
}
