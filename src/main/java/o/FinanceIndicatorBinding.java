/*
 * Concrete generated binding for the finance investment indicator section, which includes the same
 * graph layout twice. The constructor maps every view into a ten-slot array, passes the slots to
 * DetailBindingBase, and registers both included graph bindings as children. mDirtyFlags records
 * pending work under the object's lock: bit 1 for the first graph, bit 2 for the second, bit 4 for
 * a full rebind. Invalidation, lifecycle owner, pending checks and execution are all forwarded to
 * both children.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;

import databinding.LayoutDetailFinanceInvestmentIndicatorGraphBinding;

public final class FinanceIndicatorBinding extends DetailBindingBase {
    /**
     * Ten slots, one per mapped view; the two includes fill slots 2 and 3.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    /**
     * Maps view ids without binding tags to their slots 4 to 9.
     */
    private static final SparseIntArray sIncludedViewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings,
     * even before invalidateAll sets 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Both includes use the same graph layout and sit inside the view in slot 1; slot 2
        // becomes graphLayoutOne and slot 3 graphLayoutTwo.
        INCLUDES.setIncludes(1, new String[]{"layout_detail_finance_investment_indicator_graph", "layout_detail_finance_investment_indicator_graph"}, new int[]{2, 3}, new int[]{R.layout.layout_detail_finance_investment_indicator_graph, R.layout.layout_detail_finance_investment_indicator_graph});
        sIncludedViewIds.put(R.id.text_title, 4);
        sIncludedViewIds.put(R.id.select_chip_layout, 5);
        sIncludedViewIds.put(R.id.linear_comments, 6);
        sIncludedViewIds.put(R.id.text_empty, 7);
        sIncludedViewIds.put(R.id.plus_tip_layout, 8);
        sIncludedViewIds.put(R.id.frame_go_detail, 9);
    }

    public FinanceIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills the ten-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sIncludedViewIds));
    }

    private FinanceIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the superclass: 9 frame, 2 and 3 graphs, 1 linear layout, 6
        // comments layout, 8 tip layout, 5 chip layout, 7 empty text, 4 title text.
        super(bindingComponent, root, (FrameLayout) bindings[9], (LayoutDetailFinanceInvestmentIndicatorGraphBinding) bindings[2], (LayoutDetailFinanceInvestmentIndicatorGraphBinding) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (PlusTipLayout) bindings[8], (SelectChipLayout) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);
        // Makes each included binding a child of this one, so executeBindingsOn and lifecycle
        // updates reach it.
        setContainedBinding(this.graphLayoutOne);
        setContainedBinding(this.graphLayoutTwo);
        // Clears the tag that mapBindings used to find this view, as is also done for the root
        // layout below.
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, leaving only bit 4, the full-rebind bit, before the
            // children are invalidated as well.
            this.mDirtyFlags = 4;
        }
        this.graphLayoutOne.invalidateAll();
        this.graphLayoutTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writers use, so a flag set on another thread is seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.graphLayoutOne.hasPendingBindings()) {
            return true;
        }
        if (this.graphLayoutTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.graphLayoutOne.setLifecycleOwner(lifecycleOwner);
        this.graphLayoutTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first included graph binding and 1 the second; any other id is not
        // observed here.
        switch (localFieldId) {
            case 0:
                return onChangeGraphLayoutOne((LayoutDetailFinanceInvestmentIndicatorGraphBinding) object, fieldId);
            case 1:
                return onChangeGraphLayoutTwo((LayoutDetailFinanceInvestmentIndicatorGraphBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGraphLayoutOne(LayoutDetailFinanceInvestmentIndicatorGraphBinding IncludedIndicatorBinding, int fieldId) {
        // Only field id 0, a change to the whole included binding, marks this binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeGraphLayoutTwo(LayoutDetailFinanceInvestmentIndicatorGraphBinding IncludedIndicatorBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change arriving during execution
            // sets a fresh bit and is handled on the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.graphLayoutOne);
        executeBindingsOn(this.graphLayoutTwo);
    }
}
