/*
 * Binds a stock rank row: a ConstraintLayout root holding an included layout_fundamental_score
 * binding plus a check box, rank and title text views and a favorite image. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then forward to fundamentalScore. Two dirty bits are used: invalidateAll sets the value 2,
 * and onFieldChange ORs in 1 when local field 0 reports field id 0; executeBindings clears both.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;

public final class StockRankItemBinding extends StockRankItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootView;

    public StockRankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, 1 the included layout, and 2 to 5 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StockRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckedTextView) bindings[2], (AppCompatImageView) bindings[5], (databinding.LayoutFundamentalScoreBinding) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Registers the included binding as contained in this one before any rebind is requested.
        setContainedBinding(this.fundamentalScore);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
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
        // Pending work in the included binding counts as pending here, so a caller that executes
        // this binding also runs the child through executeBindingsOn.
        if (this.fundamentalScore.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fundamentalScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the included binding; any other id returns false, so no rebind is
        // scheduled.
        return onFieldChangeLocal((databinding.LayoutFundamentalScoreBinding) object, fieldId);
    }

    private boolean onFieldChangeLocal(databinding.LayoutFundamentalScoreBinding fundamentalScore, int fieldId) {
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
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.fundamentalScore);
    }

    static {
        // The include is declared inside the root at index 0 and takes binding slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_fundamental_score"}, new int[]{1}, new int[]{R.layout.layout_fundamental_score});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.rank, 3);
        sViewsWithIds.put(R.id.stock_title, 4);
        sViewsWithIds.put(R.id.favorite, 5);
    }
}
