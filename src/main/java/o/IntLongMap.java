/*
 * Binds a ConstraintLayout holding a title and six description text views to
 * DescriptionListBinding. The public constructor maps the view tree into an 8-slot array, and the
 * private constructor casts slots 1 to 7 into the superclass. The layout has no variables, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IntLongMap extends DescriptionListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public IntLongMap(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: the root at 0 plus the seven ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, INCLUDES, sViewsWithIds));
    }

    private IntLongMap(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The title at slot 1 is passed last, after desc_1 to desc_6 in slots 2 to 7.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // The title id comes from a different R class than the desc ids; it must be the id the
        // layout gives the title view, otherwise slot 1 is never filled.
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.desc_1, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.desc_2, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.desc_3, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.desc_4, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.desc_5, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.desc_6, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings runs after construction or after any later invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
