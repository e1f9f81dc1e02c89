/*
 * Binds the medal card layout by finding its views once through mapBindings and passing them to
 * MedalBinding; the layout has no variables, so a rebind only clears the dirty flag. The
 * constructor calls invalidateAll, so hasPendingBindings reports work until executeBindings runs.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MedalCardBinding extends MedalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the six-entry bindings array; slot 0 is not listed here and
     * is read as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;
    private final ConstraintLayout root;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.nickname, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.medal_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.particle_lottie, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.description, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.medal_image, 5);
    }

    public MedalCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MedalCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: description is slot 4,
        // image 5, title 2, nickname 1, Lottie view 3.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
