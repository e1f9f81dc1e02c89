/*
 * Binds the user level header layout, which includes the same benefit row layout four times next
 * to its own views. The constructor maps the root, the four included row bindings and eight plain
 * views into one array, registers the rows as contained bindings, and marks everything dirty. Bits
 * 0 to 3 of the dirty flags record that a row changed, and bit 4 covers this binding.
 * Invalidation, the pending check, the lifecycle owner and execution are each forwarded to all
 * four rows.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;

public final class UserLevelSectionBinding extends UserLevelSectionBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Sized for 13 slots: the root at 0, four included rows at 1 to 4 and eight views at 5 to
        // 12. The array from mapBindings has the same length.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // All four includes sit directly under slot 0, the root, and reuse one layout. Each
        // include still gets its own slot and its own child binding.
        includes.setIncludes(0, 
            new String[] {"viewholder_user_level_section_1_benefit", "viewholder_user_level_section_1_benefit", "viewholder_user_level_section_1_benefit", "viewholder_user_level_section_1_benefit"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.viewholder_user_level_section_1_benefit, R.layout.viewholder_user_level_section_1_benefit, R.layout.viewholder_user_level_section_1_benefit, R.layout.viewholder_user_level_section_1_benefit});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_bg, 5);
        viewIds.put(R.id.level_desc, 6);
        viewIds.put(R.id.level_display_name, 7);
        viewIds.put(R.id.bg_1, 8);
        viewIds.put(R.id.level_drawable, 9);
        viewIds.put(R.id.label_1, 10);
        viewIds.put(R.id.divider_1, 11);
        viewIds.put(R.id.guaranty_info, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /** Inflates the header row's layout without attaching it; the caller adds the root. */
    @NonNull
    public static UserLevelSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent) {
        // The plain inflater builds the view, and the public constructor maps it. This path
        // therefore needs no lookup from layout id to binding class.
        View root = inflater.inflate(R.layout.viewholder_user_level_header, parent, false);
        return new UserLevelSectionBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), root);
    }

    public UserLevelSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private UserLevelSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 become the four benefit rows in order. The plain views follow the base
        // constructor's parameter order, not slot order; for example, slot 12 (guaranty info)
        // comes before slot 10 (label).
        super(bindingComponent, root, (UserLevelRowBinding) bindings[1]
            , (UserLevelRowBinding) bindings[2]
            , (UserLevelRowBinding) bindings[3]
            , (UserLevelRowBinding) bindings[4]
            , (View) bindings[8]
            , (View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ImageView) bindings[9]
            , (View) bindings[5]
            );
        // Registering each row as a contained binding makes this binding its parent. The rows'
        // requestRebind calls, triggered by invalidateAll below, are then passed up to this
        // binding.
        this.setContainedBinding(this.benefit2);
        this.setContainedBinding(this.benefit3);
        this.setContainedBinding(this.benefit4);
        this.setContainedBinding(this.benefit1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set here. The rows mark themselves dirty through their own
                // invalidateAll, and bits 0 to 3 are set only through onFieldChange.
                mDirtyFlags = 0x10L;
        }
        benefit2.invalidateAll();
        benefit3.invalidateAll();
        benefit4.invalidateAll();
        benefit1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The section counts as pending if its own bits or any row's bits are set. A row that is
        // still dirty keeps the whole section pending.
        if (benefit2.hasPendingBindings()) {
            return true;
        }
        if (benefit3.hasPendingBindings()) {
            return true;
        }
        if (benefit4.hasPendingBindings()) {
            return true;
        }
        if (benefit1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Rows are separate bindings, so each one is given the same owner explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        benefit2.setLifecycleOwner(lifecycleOwner);
        benefit3.setLifecycleOwner(lifecycleOwner);
        benefit4.setLifecycleOwner(lifecycleOwner);
        benefit1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 select benefit rows 1 to 4. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onBenefit1Changed((UserLevelRowBinding) object, fieldId);
            case 1 :
                return onBenefit2Changed((UserLevelRowBinding) object, fieldId);
            case 2 :
                return onBenefit3Changed((UserLevelRowBinding) object, fieldId);
            case 3 :
                return onBenefit4Changed((UserLevelRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBenefit1Changed(UserLevelRowBinding Benefit1, int fieldId) {
        // Only fieldId 0, the library's id for all properties, marks the row dirty. For example, a
        // change reported for benefit1 sets bit 0x1 and returns true so a rebind follows; any
        // other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBenefit2Changed(UserLevelRowBinding Benefit2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBenefit3Changed(UserLevelRowBinding Benefit3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBenefit4Changed(UserLevelRowBinding Benefit4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This binding's own flags are cleared first. Then executeBindingsOn runs each row's
        // pending bindings, so the rows update in the same pass as the section.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(benefit2);
        executeBindingsOn(benefit3);
        executeBindingsOn(benefit4);
        executeBindingsOn(benefit1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefit1
        flag 1 (0x2L): benefit2
        flag 2 (0x4L): benefit3
        flag 3 (0x8L): benefit4
        flag 4 (0x10L): null
    flag mapping end*/
}
