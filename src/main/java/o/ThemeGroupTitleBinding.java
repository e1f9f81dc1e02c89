/*
 * Binding for a theme group title made of a root ConstraintLayout and a title TextView. The root
 * is index 0, and the title is found by id at index 1 and passed to the base class. There are no
 * variables, so the dirty flag only tracks the pending initial pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ThemeGroupTitleBinding extends ThemeGroupTitleBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public ThemeGroupTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two views are mapped: the root and the title text.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ThemeGroupTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[1] is the title, which must match the index registered in the static map.
        super(dataBindingComponent, view, (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Only the root's tag is cleared, because the title is located by its id.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Registers the title view's id at index 1 for mapBindings.
        sparseIntArray.put(R.id.text_theme_group_title, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true until executeBindings resets this to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }
}
