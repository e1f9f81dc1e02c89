/*
 * Data binding for a card with three bullet dots and three disclaimer texts, and no variables.
 * Views are located through the id table and mapBindings, then passed to the superclass by
 * position. The dirty flag only records whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CertificationButtonDialogFragment extends DialogBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(com.torlavia.stockplus.R.id.dot_disclaimer_1, 1);
        CertificationButtonDialogFragment.sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_disclaimer_1, 2);
        CertificationButtonDialogFragment.sViewsWithIds.put(com.torlavia.stockplus.R.id.dot_disclaimer_2, 3);
        CertificationButtonDialogFragment.sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_disclaimer_2, 4);
        CertificationButtonDialogFragment.sViewsWithIds.put(com.torlavia.stockplus.R.id.dot_disclaimer_3, 5);
        CertificationButtonDialogFragment.sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_disclaimer_3, 6);
    }
    
    public CertificationButtonDialogFragment(final DataBindingComponent dataBindingComponent, final View view) {
        // 7 slots: the root plus the six ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, CertificationButtonDialogFragment.sIncludes, CertificationButtonDialogFragment.sViewsWithIds));
    }
    
    private CertificationButtonDialogFragment(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Dots go in as slots 1, 3, 5 and texts as 2, 4, 6, matching the superclass parameter
        // order.
        super(dataBindingComponent, view, (CardView)array[0], (View)array[1], (View)array[3], (View)array[5], (TextView)array[2], (TextView)array[4], (TextView)array[6]);
        this.mDirtyFlags = -1L;
        this.mRoot.setTag(null);
        // setRootTag ties this binding to the inflated root view after the root's own tag is
        // cleared.
        this.setRootTag(view);
        // Marks the binding dirty and requests the first rebind.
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
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, nothing is written to views; only the pending flag is cleared.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
