/*
 * Holds a benefit row, an icon in slot 1 and a description text in slot 2, and declares no binding
 * variables. Nothing is written to its views at bind time. setVariable accepts every id without
 * storing anything, and onFieldChange never reports a change. The constructor maps three views,
 * clears the root tag and calls invalidateAll to request one rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UserLevelBenefitBinding extends SectionBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flag still matters, because hasPendingBindings
        // reports false only after this runs.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // This returns true for any id and ignores the value, so callers are never told a variable
        // is unknown.
        return true;
    }

    public UserLevelBenefitBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, sViewsWithIds));
    }

    private UserLevelBenefitBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed as the text and slot 1 as the image, matching the ids mapped in the
        // static block.
        super(dataBindingComponent, view, (android.widget.TextView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.user_level_benefit_icon, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.user_level_benefit_desc, 2);
    }
}
