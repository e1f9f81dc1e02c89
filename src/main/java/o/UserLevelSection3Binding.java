/*
 * Binds a section layout that includes the mission row layout three times, and keeps those
 * sub-bindings (mission1 to 3) in step with this parent. Bits 1, 2 and 4 are set by onFieldChange
 * for local field ids 0, 1 and 2, and bit 8 marks a full invalidation. It has no variables, so
 * executeBindings only clears the flags and runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all three children.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class UserLevelSection3Binding extends SectionRootBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Each child's pending bindings run in a fixed order: mission2, mission3, mission1.
        executeBindingsOn(this.mission2);
        executeBindingsOn(this.mission3);
        executeBindingsOn(this.mission1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 does not overlap the three child-change bits.
            this.mDirtyFlags = 8L;
        }
        // Children are invalidated too, so a full rebind of the section also rewrites every
        // mission row.
        this.mission2.invalidateAll();
        this.mission3.invalidateAll();
        this.mission1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The section counts as pending if its own flags are set or any child is pending. The
        // checks stop at the first child that is.
        if (this.mission2.hasPendingBindings() || this.mission3.hasPendingBindings() || this.mission1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All three children receive the same owner as the parent, so the whole section shares one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mission2.setLifecycleOwner(lifecycleOwner);
        this.mission3.setLifecycleOwner(lifecycleOwner);
        this.mission1.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // Local field ids 0, 1 and 2 go to their own handlers. Any other id is ignored and returns
        // false.
        if (localFieldId == 0) {
            return onMissionOneChange((UserLevelMissionBinding) field, fieldId);
        }
        if (localFieldId == 1) {
            return onMissionTwoChange((UserLevelMissionBinding) field, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onMissionThreeChange((UserLevelMissionBinding) field, fieldId);
    }

    private boolean onMissionOneChange(UserLevelMissionBinding binding, int fieldId) {
        // Only fieldId 0 marks the parent dirty. Any other field id returns false, as in the two
        // handlers below. The binding argument is unused.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onMissionTwoChange(UserLevelMissionBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onMissionThreeChange(UserLevelMissionBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public UserLevelSection3Binding(DataBindingComponent dataBindingComponent, View view) {
        // There are seven slots: 0 is the root, 1 to 3 are the three included mission bindings and
        // 4 to 6 are the views mapped by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includes, sViewsWithIds));
    }

    private UserLevelSection3Binding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1, 2 and 3 are the included bindings. Slot 4 is the text view, 5 the FrameLayout
        // and 6 the divider.
        super(dataBindingComponent, view, (View) bindings[6], (AppCompatTextView) bindings[4], (UserLevelMissionBinding) bindings[1], (UserLevelMissionBinding) bindings[2], (UserLevelMissionBinding) bindings[3], (FrameLayout) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each child is linked to this binding, so its rebind requests are forwarded here rather
        // than scheduled on their own.
        setContainedBinding(this.mission2);
        setContainedBinding(this.mission3);
        setContainedBinding(this.mission1);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Declares, for index 0 (the root), three includes of the same mission layout placed at
        // slots 1, 2 and 3.
        includes.setIncludes(0, new String[]{"viewholder_user_level_section_3_mission", "viewholder_user_level_section_3_mission", "viewholder_user_level_section_3_mission"}, new int[]{1, 2, 3}, new int[]{com.torlavia.stockplus.R.layout.viewholder_user_level_section_3_mission, com.torlavia.stockplus.R.layout.viewholder_user_level_section_3_mission, com.torlavia.stockplus.R.layout.viewholder_user_level_section_3_mission});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The three ids without expressions take slots 4, 5 and 6, after the included bindings.
        sparseIntArray.put(com.torlavia.stockplus.R.id.mission, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.verification_info, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 6);
    }
}
