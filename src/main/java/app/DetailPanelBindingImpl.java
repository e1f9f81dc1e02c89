/*
 * Concrete data binding for a detail panel layout. The static table maps each view id to a slot,
 * mapBindings fills a 16-entry array from the root, and the private constructor hands the typed
 * views to the parent. The layout declares no variables and no observed fields, so a rebind only
 * clears the dirty flag.
 */
package app;

import realtime.DetailPanelBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailPanelBindingImpl extends DetailPanelBinding {

    /**
     * Null because the include14 view is not registered as an included layout; the constructor
     * binds it directly with IncludedPanelBinding.bind instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 through 15 name the child views. Slot 0 stays free for the root layout, which is
        // why mapBindings is asked for 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linearLayout1, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linearLayout2, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView3, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView4, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView5, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView6, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linearLayout7, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView8, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView9, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linearLayout10, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView11, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView12, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linearLayout13, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.include14, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.linearLayout15, 15);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Non-zero means a rebind is pending. Reads and writes happen inside synchronized(this).
     */
    private long dirtyFlags;

    public DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DetailPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // slot 3 comes first and slot 15 comes fifth.
        super(bindingComponent, root, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5], (LinearLayout) bindings[1],
                (LinearLayout) bindings[15],
                (android.widget.TextView) bindings[4], (LinearLayout) bindings[2],
                IncludedPanelBinding.bind((View) bindings[14]),
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[10],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag keeps the binding's own tag handling from treating the root as an
        // already bound view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, since the layout has no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Views are never written here; the pending flag is just reset so hasPendingBindings
            // returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
