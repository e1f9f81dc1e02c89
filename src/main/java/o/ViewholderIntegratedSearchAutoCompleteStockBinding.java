/*
 * Concrete binding for the auto-complete stock row. The constructor maps the inflated tree into a
 * four-slot array, passes the status view and two text views to the superclass and keeps the root
 * ConstraintLayout. No variables are bound, so executeBindings only clears mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads under the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderIntegratedSearchAutoCompleteStockBinding extends AutoCompleteStockBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.subtitle, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_search_plus, 3);
    }

    public ViewholderIntegratedSearchAutoCompleteStockBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then title, subtitle and text_search_plus at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private ViewholderIntegratedSearchAutoCompleteStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The AssetStatusView from slot 1 is passed last, after the subtitle and search-plus text
        // views from slots 2 and 3, to match the superclass constructor. Each cast must match that
        // slot's view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AssetStatusView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
