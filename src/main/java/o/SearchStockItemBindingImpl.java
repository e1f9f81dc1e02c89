/*
 * Binds one row view: a root ConstraintLayout that holds an included fundamental-score layout and
 * four views found by id. The included binding is registered as contained and shares the lifecycle
 * owner. It is invalidated, checked for pending work and executed together with this one.
 * setVariable returns true for any id and stores nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import databinding.LayoutFundamentalScoreBinding;

public final class SearchStockItemBindingImpl extends SearchStockItemBinding {
    /**
     * Slot 0, the root, includes layout_fundamental_score into slot 1, and the 6 slots match the
     * count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2. A change in the included
     * binding ORs in 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_fundamental_score"}, new int[]{1},
                new int[]{com.torlavia.stockplus.R.layout.layout_fundamental_score});
        // Slots 2 to 5 hold views found by id and match the constructor's casts: 2 is the check
        // box, 3 the name, 4 the code and 5 the favorite.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.check_box, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.stock_name, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.stock_code, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.favorite, 5);
    }

    public SearchStockItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SearchStockItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in a different order from their slots, so each cast picks
        // its slot by index.
        super(dataBindingComponent, view, (AppCompatCheckedTextView) bindings[2], (AppCompatImageView) bindings[5], (LayoutFundamentalScoreBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        setContainedBinding(this.fundamentalScore);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root's layout tag is cleared, and setRootTag then tags the view with this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.fundamentalScore.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fundamentalScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fundamentalScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only local field 0, the included binding, is observed, and other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        LayoutFundamentalScoreBinding binding = (LayoutFundamentalScoreBinding) object;
        changed = onChangeFundamentalScore(fieldId);
        return changed;
    }

    private boolean onChangeFundamentalScore(int fieldId) {
        // Only change id 0 from the included binding marks this binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding runs, so a change
            // reported during the run sets a flag again instead of being erased.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.fundamentalScore);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
