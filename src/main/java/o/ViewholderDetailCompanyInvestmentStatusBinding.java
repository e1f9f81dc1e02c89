/*
 * Concrete binding for the investment status section: the static table gives each view id a slot,
 * mapBindings fills a 13-slot array, and the constructor passes those views to
 * InvestmentStatusBinder. Nothing is bound here, so dirtyFlags only records requested rebinds and
 * executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewholderDetailCompanyInvestmentStatusBinding extends InvestmentStatusBinder {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    /**
     * Starts non-zero so a new binding reports pending bindings; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        // Slot 0 is reserved for the root, so ids start at 1; for example, text_update_at gets
        // slot 1 and becomes updateAtText.
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_update_at, 1);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.linear_investee, 2);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_investee_title, 3);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_investee_view_more, 4);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.recycler_investee, 5);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_investee_empty, 6);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.linear_investor, 7);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_investor_view_more, 8);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.recycler_investor, 9);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_investor_empty, 10);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_view_tree, 11);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.plus_tip_layout, 12);
    }

    public ViewholderDetailCompanyInvestmentStatusBinding(DataBindingComponent component, View root) {
        // 13 is the array size: the root plus the twelve ids registered above.
        this(component, root, mapBindings(component, root, 13, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    private ViewholderDetailCompanyInvestmentStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[2] from linear_investee is the first
        // argument, investeeContainer, while bindings[1] is passed near the end as updateAtText.
        super(component, root, (LinearLayout) bindings[2], (LinearLayout) bindings[7], (PlusTipLayout) bindings[12], (RecyclerView) bindings[5], (RecyclerView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1], (LinearLayout) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared after mapBindings has used the views' tags to fill the slots.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs on the next
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
