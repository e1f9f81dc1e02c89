/*
 * Concrete data binding for an icon-and-title item layout. It maps the layout's root, icon and
 * title views into a binding array and hands the icon and title to `IconTitleBinding`. It declares
 * no binding expressions, so its dirty flag only records whether a rebind is pending, and
 * `executeBindings` just clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemIconTitleBinding extends IconTitleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array: icon to slot 1, title to slot 2; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.appsflyer.R.id.icon, 1);
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
    }

    public ItemIconTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // Asks for 3 slots, one for the root and one for each mapped view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, sViewsWithIds));
    }

    private ItemIconTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag so it is not mistaken for a tagged binding view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A flag value of 1 marks a pending rebind, which `hasPendingBindings` then reports
            // until `executeBindings` resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing the value, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
}
