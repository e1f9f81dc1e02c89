/*
 * Concrete data binding for a layout of two buttons above a RecyclerView: it maps the views,
 * tracks which variables changed in mDirtyFlags, and in executeBindings turns the Boolean flags
 * into each button's enabled state and alpha. selectedFlag drives firstButton, and enabledFlag
 * drives secondButton. The setters and setVariable set dirty bits and request a rebind, and the
 * runtime later calls executeBindings.
 */
package o;

import app.BR;
import com.torlavia.stockplus.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchTotalButtonsBindingImpl extends SearchTotalButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; the RecyclerView goes into slot 3 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 for enabledFlag, 2 for selectedFlag, and 4 for invalidateAll, which makes both
     * branches of executeBindings run.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 3);
    }

    public SearchTotalButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the tagged buttons, and 3 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchTotalButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clearing the binding tags placed in the layout keeps the views from being mistaken for
        // unbound ones.
        this.firstButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 4, so the first executeBindings applies both flags even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits instead of OR-ing into them; bit 4 alone
            // covers both checks, 5 and 6.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        long updatedFlags;
        float enabledAlpha;
        float selectedAlpha;
        boolean isEnabled;
        synchronized (this) {
            // Read and reset under the lock, so a setter running at the same time has its bit kept
            // for the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabled = this.enabledFlag;
        Boolean selected = this.selectedFlag;
        boolean isSelected = false;
        // Mask 5 means enabledFlag changed or all bindings were invalidated.
        if ((5 & dirtyFlags) != 0) {
            // safeUnbox turns null into false. For example, after invalidateAll with both flags
            // unset, the dirty bits are 4, so both buttons become disabled with alpha 0.3.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 5) != 0) {
                if (isEnabled) {
                    updatedFlags = dirtyFlags | 64;
                } else {
                    updatedFlags = dirtyFlags | 32;
                }
                dirtyFlags = updatedFlags;
            }
            if (isEnabled) {
                // Full opacity when enabled; 0.3 dims the button to show that it is inactive.
                enabledAlpha = 1.0f;
            } else {
                enabledAlpha = 0.3f;
            }
        } else {
            enabledAlpha = 0.0f;
            isEnabled = false;
        }
        // Mask 6 means selectedFlag changed or all bindings were invalidated.
        if ((6 & dirtyFlags) != 0) {
            boolean unboxedSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 6) != 0) {
                if (unboxedSelected) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (unboxedSelected) {
                selectedAlpha = 1.0f;
            } else {
                selectedAlpha = 0.3f;
            }
            isSelected = unboxedSelected;
        } else {
            selectedAlpha = 0.0f;
        }
        if ((dirtyFlags & 6) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the alpha and set
            // only the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.firstButton.setAlpha(selectedAlpha);
            }
            this.firstButton.setEnabled(isSelected);
        }
        if ((5 & dirtyFlags) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.secondButton.setAlpha(enabledAlpha);
            }
            this.secondButton.setEnabled(isEnabled);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never require a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (BR.selectedFlag == variableId) {
            setSelectedFlag((Boolean) variable);
        } else {
            // Returning false tells the runtime that this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override // app.SearchTotalButtonsBinding
    public final void setEnabledFlag(Boolean bool) {
        this.enabledFlag = bool;
        synchronized (this) {
            // The dirty bit is set before the rebind request, so the scheduled executeBindings
            // sees it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }

    @Override // app.SearchTotalButtonsBinding
    public final void setSelectedFlag(Boolean bool) {
        this.selectedFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.selectedFlag);
        super.requestRebind();
    }
}
