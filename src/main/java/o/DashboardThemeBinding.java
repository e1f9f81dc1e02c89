/*
 * Data binding for a dashboard layout with no bound variables: nine views are mapped by id into a
 * ten-slot array and handed to the base class, and only a dirty flag is kept here. Construction
 * marks the binding dirty and requests a rebind, and executeBindings just clears the flag, as it
 * evaluates no expressions.
 */
package o;

public final class DashboardThemeBinding extends DashboardThemeBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is not in this table
     * and is read back as the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * Starts with all bits set, so the binding counts as pending before anything runs;
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DashboardThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The size 10 must stay above the highest slot used in sViewsWithIds, which is 9, or a
        // mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DashboardThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[4],

                (android.widget.LinearLayout) bindings[0],

                (android.widget.LinearLayout) bindings[1],

                (android.widget.LinearLayout) bindings[8],

                (androidx.recyclerview.widget.RecyclerView) bindings[6],

                (o.TabComponentStyle2AndroidView) bindings[5],

                (android.widget.TextView) bindings[2],

                (androidx.appcompat.widget.AppCompatTextView) bindings[9],

                (android.widget.TextView) bindings[3],

                (android.view.View) bindings[7]);

        // Clears the root layout's tag now that it has been mapped into the array.
        rootLayout.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // Runs last, so the rebind it requests sees every view already passed to the base class.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_top_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_dashboard_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_update_time, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_help, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab2depth, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recyclerview, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_bottom_split, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_topic_more, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_more, 9);
    }
}
