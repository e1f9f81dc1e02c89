/*
 * Binds the finance chart list info item layout to the typed fields of its parent binding. A
 * static table gives thirteen ids slots 1–13 in the array that mapBindings fills, with the
 * LinearLayout root in slot 0. The private constructor casts each slot, passes it in the parent's
 * parameter order, clears the root tag and calls invalidateAll. There are no variables, so
 * executeBindings only clears the dirty flag that invalidateAll set, and hasPendingBindings stays
 * true until that first pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderDetailFinanceChartListInfoItemBinding extends FinanceChartListInfoItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run title, estimated label, container, then label, value and description for each
        // of rows 1 to 3, with the empty-state text last.
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_title, 1);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_estimated, 2);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.linear_info, 3);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_label1, 4);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_value1, 5);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_desc1, 6);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_label2, 7);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_value2, 8);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_desc2, 9);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_label3, 10);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_value3, 11);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_desc3, 12);
        ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds.put(R.id.text_empty, 13);
    }

    public ViewholderDetailFinanceChartListInfoItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 14 is slot 0 plus the thirteen mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, ViewholderDetailFinanceChartListInfoItemBinding.includedLayouts, ViewholderDetailFinanceChartListInfoItemBinding.sViewsWithIds));
    }

    private ViewholderDetailFinanceChartListInfoItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slots are reordered into the parent's parameter order: container, descriptions, empty
        // text, estimated label, labels, title, values. For example R.id.text_desc1 maps to 6, so
        // bindings[6] becomes the second argument, textDesc1, while text_title at slot 1 is passed
        // tenth.
        super(dataBindingComponent, view, (LinearLayout)bindings[3], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[13], (LabelTextView)bindings[2], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[11]);
        // -1 sets every flag bit; invalidateAll below then narrows it to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs outside the synchronized block, so the lock is not held while the
        // base class schedules the pass.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
