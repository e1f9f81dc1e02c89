/*
 * Binds the asset group percent row, a root LinearLayout holding one content layout and three text
 * views. The constructor looks up all views once through mapBindings, using the id-to-slot table
 * filled in the static block, and hands them to the base class. The layout has no variables or
 * observed fields, so the binding work is only dirty-flag bookkeeping under the instance lock.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class AssetGroupPercentBinding extends AssetGroupPercentBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseIndices;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll later sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request never runs while this object is
        // held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push into the views, so a bind only marks the binding as clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although no value is stored.
        return true;
    }

    public AssetGroupPercentBinding(DataBindingComponent component, View view) {
        // 5 is the number of view slots: slot 0 for the root plus the four ids mapped to slots 1
        // to 4 below.
        this(component, view, mapBindings(component, view, 5, includes, sparseIndices));
    }

    private AssetGroupPercentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to the base in the order 1, 2, 4, 3, which by the static table is
        // contentLayout, labelText, detailText, valueText.
        super(component, view, (LinearLayout) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the inflated view with this binding.
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first frame triggers a bind.
        invalidateAll();
    }

    static {
        includes = null;
        sparseIndices = new SparseIntArray();
        // Each view id maps to the index its view gets in the bindings array passed to the private
        // constructor.
        sparseIndices.put(R.id.contentLayout, 1);
        sparseIndices.put(R.id.labelText,
                2);
        sparseIndices.put(R.id.valueText, 3);
        sparseIndices.put(R.id.detailText, 4);
    }
}
