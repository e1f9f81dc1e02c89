/*
 * Data-binding class for a layout rooted in a ConstraintLayout. The public constructor has
 * mapBindings walk the view tree into an 11-slot array, with slot 0 as the root and slots 1 to 10
 * as the views keyed in VIEWS_WITH_IDS, and hands those slots to the base class. A long of dirty
 * flags tracks pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings only clears it, so no view is written here. setVariable accepts one
 * variable id and stores it as the view model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel;

public final class RequirementsBinding extends RequirementsBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view's resource id to its slot in the bindings array; these slot numbers must
     * match the indexes cast in the private constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty, until the constructor's invalidateAll call
     * narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.bg_2, 1);
        VIEWS_WITH_IDS.put(R.id.label_3, 2);
        VIEWS_WITH_IDS.put(R.id.divider_2, 3);
        VIEWS_WITH_IDS.put(R.id.label_4, 4);
        VIEWS_WITH_IDS.put(R.id.requirement_1, 5);
        VIEWS_WITH_IDS.put(R.id.requirement_2, 6);
        VIEWS_WITH_IDS.put(R.id.requirement_3, 7);
        VIEWS_WITH_IDS.put(R.id.requirement_tag_1, 8);
        VIEWS_WITH_IDS.put(R.id.requirement_tag_2, 9);
        VIEWS_WITH_IDS.put(R.id.requirement_tag_3, 10);
    }

    public RequirementsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private RequirementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root view for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets; any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 83 is refused with false and leaves the stored view model unchanged.
        if (83 != variableId) {
            return false;
        }
        this.mViewModel = (UserLevelInformationViewModel) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding step; the stored view model is not read
            // here.
            this.mDirtyFlags = 0;
        }
    }
}
