/*
 * Binds the user level info layout. It maps a ConstraintLayout root, a LinearLayout holding four
 * included sub-layouts (graph, benefit, requirement and verification) and a title TextView. It
 * then relays lifecycle, invalidation, pending checks and binding execution to those four child
 * bindings. It has no bound variables of its own. mDirtyFlags only records which child changed, or
 * whether a full invalidation is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.LayoutUserLevelInfoBenefitBinding;
import binding.LayoutUserLevelInfoGraphBinding;
import binding.LayoutUserLevelInfoRequirementBinding;
import binding.LayoutUserLevelInfoVerificationBinding;

public final class LayoutUserLevelInfoBinding extends BaseLayoutBinding {
    /**
     * Seven binding slots. The four includes sit inside slot 1 and occupy slots 2 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout containerLayout;
    /**
     * Bit 1 is graph, 2 benefit, 4 requirement, 8 verification and 16 full invalidation. The start
     * value of -1 sets every bit, so the binding is dirty even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout levelInfoLayout;

    static {
        // Registers the four included layouts under the view in slot 1, giving them binding slots
        // 2, 3, 4 and 5 in the same order as the layout names and resource ids.
        INCLUDES.setIncludes(1, new String[]{"layout_user_level_info_graph", "layout_user_level_info_benefit", "layout_user_level_info_requirement", "layout_user_level_info_verification"}, new int[]{2, 3, 4, 5}, new int[]{com.torlavia.stockplus.R.layout.layout_user_level_info_graph, com.torlavia.stockplus.R.layout.layout_user_level_info_benefit, com.torlavia.stockplus.R.layout.layout_user_level_info_requirement, com.torlavia.stockplus.R.layout.layout_user_level_info_verification});
        VIEW_IDS = new SparseIntArray();
        // The title view gets slot 6, which the private constructor casts to TextView.
        VIEW_IDS.put(com.appsflyer.R.id.title, 6);
    }

    public LayoutUserLevelInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private LayoutUserLevelInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match INCLUDES and VIEW_IDS: 3 benefit, 2 graph, 4 requirement, 6
        // title and 5 verification, passed in the argument order the superclass expects.
        super(bindingComponent, root, (LayoutUserLevelInfoBenefitBinding) bindings[3], (LayoutUserLevelInfoGraphBinding) bindings[2], (LayoutUserLevelInfoRequirementBinding) bindings[4], (TextView) bindings[6], (LayoutUserLevelInfoVerificationBinding) bindings[5]);
        // Registers each included binding as contained by this one, so the child can be driven
        // from this binding's own calls.
        setContainedBinding(this.layoutBenefit);
        setContainedBinding(this.layoutVerification);
        this.containerLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the layout tags that mapBindings used to find these views.
        this.containerLayout.setTag(null);
        this.levelInfoLayout = (LinearLayout) bindings[1];
        this.levelInfoLayout.setTag(null);
        setContainedBinding(this.layoutRequirement);
        setContainedBinding(this.layoutGraph);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a full invalidation replaces any per-child bits with 16.
            this.mDirtyFlags = 16L;
        }
        // The children are invalidated too, so the following rebind refreshes all four included
        // layouts.
        this.layoutVerification.invalidateAll();
        this.layoutBenefit.invalidateAll();
        this.layoutRequirement.invalidateAll();
        this.layoutGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. The children are then
            // asked one by one, stopping at the first that reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutVerification.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBenefit.hasPendingBindings()) {
            return true;
        }
        if (this.layoutRequirement.hasPendingBindings()) {
            return true;
        }
        return this.layoutGraph.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutVerification.setLifecycleOwner(lifecycleOwner);
        this.layoutBenefit.setLifecycleOwner(lifecycleOwner);
        this.layoutRequirement.setLifecycleOwner(lifecycleOwner);
        this.layoutGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 maps to graph, benefit, requirement and verification. Any other id
        // is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onLayoutGraphChange((LayoutUserLevelInfoGraphBinding) object, fieldId);
            case 1:
                return onLayoutBenefitChange((LayoutUserLevelInfoBenefitBinding) object, fieldId);
            case 2:
                return onLayoutRequirementChange((LayoutUserLevelInfoRequirementBinding) object, fieldId);
            case 3:
                return onLayoutVerificationChange((LayoutUserLevelInfoVerificationBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLayoutGraphChange(LayoutUserLevelInfoGraphBinding ViewBinding, int fieldId) {
        // Only fieldId 0 marks this child dirty, setting bit 1. Any other field id returns false
        // without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onLayoutBenefitChange(LayoutUserLevelInfoBenefitBinding ViewBinding, int fieldId) {
        // For example, a benefit change with fieldId 0 turns flags of 0 into 2 and makes
        // hasPendingBindings true. With fieldId 5 the flags stay 0 and the method returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onLayoutRequirementChange(LayoutUserLevelInfoRequirementBinding ViewBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onLayoutVerificationChange(LayoutUserLevelInfoVerificationBinding ViewBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change raised while they bind
            // sets a fresh bit instead of being wiped.
            this.mDirtyFlags = 0;
        }
        // No expressions are evaluated here. Binding consists only of running each included
        // layout's pending bindings.
        executeBindingsOn(this.layoutVerification);
        executeBindingsOn(this.layoutBenefit);
        executeBindingsOn(this.layoutRequirement);
        executeBindingsOn(this.layoutGraph);
    }
}
