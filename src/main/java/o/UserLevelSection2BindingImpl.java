/*
 * Binds the user level section 2 layout, whose benefit container includes four copies of the
 * benefit row layout as nested SectionBinding objects. Construction maps the view tree into a
 * 25-slot array, passes the slots to the superclass, registers the four nested bindings and
 * invalidates everything. mDirtyFlags keeps one bit per local field id, 1, 2, 4 and 8, plus 16 for
 * a full refresh. onFieldChange sets those bits, and executeBindings clears them and runs the
 * nested bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * four children.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;

public final class UserLevelSection2BindingImpl extends UserLevelSection2Binding {
    /**
     * 25 is the number of view slots: index 0 is the root, and the others come from the include
     * table and sViewsWithIds below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(25);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // The includes are attached to slot 1, the benefit layout, and they place the four
        // included benefit rows in slots 2 through 5.
        sIncludes.setIncludes(1, new String[]{"viewholder_user_level_section_2_benefit", "viewholder_user_level_section_2_benefit", "viewholder_user_level_section_2_benefit", "viewholder_user_level_section_2_benefit"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.viewholder_user_level_section_2_benefit, R.layout.viewholder_user_level_section_2_benefit, R.layout.viewholder_user_level_section_2_benefit, R.layout.viewholder_user_level_section_2_benefit});
        // Maps view ids to slots 6 to 24 for views that have an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_2, 6);
        sViewsWithIds.put(R.id.label_3, 7);
        sViewsWithIds.put(R.id.completed_mission, 8);
        sViewsWithIds.put(R.id.completed_mission_arrow, 9);
        sViewsWithIds.put(R.id.mission_progress_1, 10);
        sViewsWithIds.put(R.id.mission_progress_2, 11);
        sViewsWithIds.put(R.id.mission_progress_3, 12);
        sViewsWithIds.put(R.id.mission_point_1, 13);
        sViewsWithIds.put(R.id.mission_point_2, 14);
        sViewsWithIds.put(R.id.mission_point_3, 15);
        sViewsWithIds.put(R.id.mission_point_4, 16);
        sViewsWithIds.put(R.id.next_level_badge, 17);
        sViewsWithIds.put(R.id.mission_progress_level_1, 18);
        sViewsWithIds.put(R.id.mission_progress_level_2, 19);
        sViewsWithIds.put(R.id.mission_progress_level_3, 20);
        sViewsWithIds.put(R.id.mission_progress_level_4, 21);
        sViewsWithIds.put(R.id.section_2_1, 22);
        sViewsWithIds.put(R.id.label_4, 23);
        sViewsWithIds.put(R.id.level_info, 24);
    }

    public UserLevelSection2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private UserLevelSection2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters; for example, the completed mission text
        // comes from slot 8 and its arrow from slot 9.
        super(bindingComponent, root, (SectionBinding) bindings[2], (SectionBinding) bindings[3], (SectionBinding) bindings[4], (SectionBinding) bindings[5], (TextView) bindings[8], (ImageView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[23], (TextView) bindings[24], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[10], (View) bindings[11], (View) bindings[12], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[17], (View) bindings[22], (ConstraintLayout) bindings[1]);
        // Marks this binding as the container of each included binding, so they are tied to it for
        // rebinding.
        setContainedBinding(this.benefitBinding1);
        setContainedBinding(this.benefitBinding2);
        setContainedBinding(this.benefitBinding3);
        setContainedBinding(this.benefitBinding4);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and on the benefit layout after they have been
        // resolved.
        this.rootLayout.setTag(null);
        this.benefitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four per-field bits and marks the whole layout for binding;
            // each child is then invalidated on its own below.
            this.mDirtyFlags = 16;
        }
        this.benefitBinding1.invalidateAll();
        this.benefitBinding2.invalidateAll();
        this.benefitBinding3.invalidateAll();
        this.benefitBinding4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are checked under the lock, and the children are queried only
            // after the lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.benefitBinding1.hasPendingBindings() || this.benefitBinding2.hasPendingBindings() || this.benefitBinding3.hasPendingBindings() || this.benefitBinding4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.benefitBinding1.setLifecycleOwner(lifecycleOwner);
        this.benefitBinding2.setLifecycleOwner(lifecycleOwner);
        this.benefitBinding3.setLifecycleOwner(lifecycleOwner);
        this.benefitBinding4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variables are stored, yet any id reports success.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 3 sets its own dirty bit, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return handleSection0((SectionBinding) object, fieldId);
            case 1:
                return handleSection1((SectionBinding) object, fieldId);
            case 2:
                return handleSection2((SectionBinding) object, fieldId);
            case 3:
                return handleSection3((SectionBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean handleSection0(SectionBinding Section0, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the bit; other field ids return
        // false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean handleSection1(SectionBinding Section1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean handleSection2(SectionBinding Section2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change on local field 2 arrives here and sets bit 4, so
            // hasPendingBindings reports true until the next executeBindings.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean handleSection3(SectionBinding finalSection3, int fieldId) {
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
            // The flags are cleared without being read, because this layout has no expressions of
            // its own; only the included bindings need running.
            this.mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now instead of waiting for the child's own rebind
        // pass.
        executeBindingsOn(this.benefitBinding1);
        executeBindingsOn(this.benefitBinding2);
        executeBindingsOn(this.benefitBinding3);
        executeBindingsOn(this.benefitBinding4);
    }
}
