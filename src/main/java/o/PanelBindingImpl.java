/*
 * Data-binding class for a panel layout with a LinearLayout root that holds three rows, an icon
 * and an item view. It binds no variables, so a rebind only clears a single dirty flag.
 * invalidateAll marks the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

public final class PanelBindingImpl extends PanelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Set to -1 in the constructor, to 1 by invalidateAll and to 0 by executeBindings; every read
     * and write holds this object's lock.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.panel_first_row, 1);
        viewsWithIds.put(R.id.panel_icon, 2);
        viewsWithIds.put(R.id.panel_second_row, 3);
        viewsWithIds.put(R.id.panel_item, 4);
        viewsWithIds.put(R.id.panel_third_row, 5);
    }

    public PanelBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for 6 slots: slot 0 is the root view and slots 1 to 5 are the tagged
        // children listed in viewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private PanelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are passed in the order the parent constructor takes them, which is not their
        // numeric order: 1, 5, 2, 4, 3.
        super(dataBindingComponent, view, (LinearLayout) objArr[1], (LinearLayout) objArr[5], (ImageView) objArr[2], (PanelItemView) objArr[4], (LinearLayout) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tag on the root layout; setRootTag then stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable id as handled but stores nothing, because the layout has no
        // variables.
        return true;
    }
}
