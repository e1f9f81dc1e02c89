/*
 * Data binding for a layout whose root RelativeLayout holds two FundamentalBaseView views, a
 * FundamentalScoreView and an ImageView, with no bindable variables or observed fields. The public
 * constructor maps the root's view tree into a five-slot array, and the private constructor hands
 * those slots to the base class, then invalidates. Rebinding only toggles mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import o.BaseDataBinding;

public final class FundamentalScoreBinding extends FundamentalScoreBindingBase {
    /**
     * Slots 1 to 4 hold the child views, and slot 0 is left for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.fundamental_base_progress, 1);
        sViewsWithIds.put(R.id.fundamental_base, 2);
        sViewsWithIds.put(R.id.fundamental_score, 3);
        sViewsWithIds.put(R.id.imageview_share_score_red_dot, 4);
    }

    public FundamentalScoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BaseDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FundamentalScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the base receives fundamental_base ahead of
        // fundamental_base_progress.
        super(bindingComponent, root, (FundamentalBaseView) bindings[2], (FundamentalBaseView) bindings[1], (FundamentalScoreView) bindings[3], (ImageView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
