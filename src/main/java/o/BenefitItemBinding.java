/*
 * Binds a benefit row whose root is a ConstraintLayout. The constructor finds the icon, display
 * name and status views by id through mapBindings and hands them to UserLevelRowBinding, then
 * marks itself dirty. The binding holds no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit, and requestRebind schedules the pass
 * that clears it.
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

import com.torlavia.stockplus.R;

public final class BenefitItemBinding extends UserLevelRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the three
        // views take slots 1 to 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.benefit_icon_1, 1);
        viewIds.put(R.id.benefit_display_name_1, 2);
        viewIds.put(R.id.benefit_status_1, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public BenefitItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 4 is the root plus three mapped views. There are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private BenefitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 2
        // (display name) first, then slot 1 (icon), then slot 3 (status).
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
            , (ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
