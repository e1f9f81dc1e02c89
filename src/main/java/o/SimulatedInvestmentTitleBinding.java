/*
 * Binds the simulated investment title layout: the root ConstraintLayout at slot 0, a logo image
 * at slot 1 and a name text at slot 2. There are no variables, so the bind cycle only sets and
 * clears a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimulatedInvestmentTitleBinding extends SimulatedInvestmentTitleBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slots 1 and 2; the count 3 in the constructor leaves slot 0 for the root.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.img_logo, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_name, 2);
    }

    public SimulatedInvestmentTitleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SimulatedInvestmentTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout, and slots 1 and 2 are cast to the image and text view types
        // the base constructor expects.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (android.widget.TextView) bindings[2]);
        // Clears the tag used for mapping; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Non-zero means pending; requestRebind schedules executeBindings.
            this.mDirtyFlags = 1;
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
    public final boolean setVariable(int i, Object obj) {
        // Any id reports true, but nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
