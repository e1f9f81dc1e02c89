/*
 * Binding for a financial-ratio table layout that locates 29 views by id and hands them to its
 * superclass as typed fields. It binds no data. Its only state is a dirty-flag word, guarded by
 * the instance lock. invalidateAll marks it dirty and requests a rebind, and executeBindings
 * clears it, so hasPendingBindings reports true only between those two calls.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class FinanceRatioTableBinding extends FinanceRatioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is reserved for the root view, so ids map to slots 1 through 29. The slot count
        // of 30 passed to mapBindings below must stay one more than the highest index used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.select_box_layout, 2);
        sViewsWithIds.put(R.id.text_annual, 3);
        sViewsWithIds.put(R.id.text_quarter, 4);
        sViewsWithIds.put(R.id.divider_v1, 5);
        sViewsWithIds.put(R.id.text_sales, 6);
        sViewsWithIds.put(R.id.text_sales_value, 7);
        sViewsWithIds.put(R.id.text_sales_change, 8);
        sViewsWithIds.put(R.id.text_op_profit, 9);
        sViewsWithIds.put(R.id.text_op_profit_value, 10);
        sViewsWithIds.put(R.id.text_op_profit_change, 11);
        sViewsWithIds.put(R.id.divider_h1, 12);
        sViewsWithIds.put(R.id.divider_v2, 13);
        sViewsWithIds.put(R.id.text_net_profit, 14);
        sViewsWithIds.put(R.id.text_net_profit_value, 15);
        sViewsWithIds.put(R.id.text_net_profit_change, 16);
        sViewsWithIds.put(R.id.text_op_margin, 17);
        sViewsWithIds.put(R.id.text_op_margin_value, 18);
        sViewsWithIds.put(R.id.text_op_margin_avg, 19);
        sViewsWithIds.put(R.id.divider_h2, 20);
        sViewsWithIds.put(R.id.divider_v3, 21);
        sViewsWithIds.put(R.id.text_per, 22);
        sViewsWithIds.put(R.id.text_per_value, 23);
        sViewsWithIds.put(R.id.text_per_avg, 24);
        sViewsWithIds.put(R.id.text_pbr, 25);
        sViewsWithIds.put(R.id.text_pbr_value, 26);
        sViewsWithIds.put(R.id.text_pbr_avg, 27);
        sViewsWithIds.put(R.id.text_comment_base_date, 28);
        sViewsWithIds.put(R.id.frame_go_detail, 29);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before the
     * constructor's invalidateAll runs. A value of 0 means there is nothing to bind.
     */
    private long mDirtyFlags = -1;

    public FinanceRatioTableBinding(@NonNull DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings fills the 30-slot array before the private constructor runs, so that
        // constructor can cast and pass every view straight to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FinanceRatioTableBinding(DataBindingComponent bindingComponent, @Nullable View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in index order: the
        // dividers come first (12, 20, 5, 13, 21), then the frame at 29, the select box at 2, and
        // then the text views. Reordering these casts would hand the wrong view to a field or
        // throw ClassCastException.
        super(bindingComponent, root, (View) bindings[12]
                , (View) bindings[20], (View) bindings[5], (View) bindings[13], (View) bindings[21]
                , (FrameLayout) bindings[29], (SelectBoxLayout) bindings[2], (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1]);
        // Slot 0 holds the root LinearLayout, whose tag is cleared once it has been mapped.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
