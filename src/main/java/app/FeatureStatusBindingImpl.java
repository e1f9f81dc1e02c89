/*
 * Binds one Boolean variable to the background of a root ConstraintLayout that holds a title and a
 * description text view. setFeatureEnabled, or setVariable with the matching id, stores the value,
 * sets dirty bit 1 and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock and picks one of two drawables when bit 1 or bit 2 is set. invalidateAll sets bit 2,
 * and the constructor calls it, so the first pass after construction applies a background.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class FeatureStatusBindingImpl extends FeatureStatusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps feature_title to slot 1 and feature_description to slot 2; slot 0 is the root, which is
     * why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.feature_title, 1);
        sViewsWithIds.put(R.id.feature_description, 2);
    }

    public FeatureStatusBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FeatureStatusBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh and is separate from the variable's bit 1;
            // executeBindings tests both through its mask of 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.featureEnabled is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a non-Boolean value fails the cast.
        if (BR.featureEnabled == variableId) {
            setFeatureEnabled((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.FeatureStatusBinding
    public final void setFeatureEnabled(Boolean featureEnabled) {
        this.mFeatureEnabled = featureEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.featureEnabled);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        Drawable ColorDrawable;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean featureEnabled = this.mFeatureEnabled;
        // Mask 3 covers bit 1 (variable set) and bit 2 (invalidateAll): flags of 1 give 1 and
        // flags of 2 give 2, and either nonzero result means the background must be recomputed.
        long featureChanged = 3 & dirtyFlags;
        if (featureChanged != 0) {
            // safeUnbox turns a null Boolean into false, so an unset variable gets the disabled
            // drawable.
            boolean safeUnbox = ViewDataBinding.safeUnbox(featureEnabled);
            if (featureChanged != 0) {
                // Bits 8 and 4 only record which drawable branch was taken; they fall outside the
                // mask of 3 tested below.
                dirtyFlags = safeUnbox ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            ConstraintLayout constraintLayout = this.mboundView0;
            // Both context arms are the same; only the drawable id depends on the flag.
            ColorDrawable = AppCompatResources.getDrawable(safeUnbox ? constraintLayout.getContext() : constraintLayout.getContext(), safeUnbox ? R.drawable.bg_feature_enabled : R.drawable.bg_feature_disabled);
        } else {
            ColorDrawable = null;
        }
        // Re-tests the same mask so the background is written only on a pass where it was
        // computed; otherwise ColorDrawable is null and is not applied.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, ColorDrawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change can mark it dirty.
        return false;
    }
}
