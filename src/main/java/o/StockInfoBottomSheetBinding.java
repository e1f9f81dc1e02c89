/*
 * Binds a bottom sheet of stock info: a top bar with a title and a close image, a stock name text
 * and a recycler view. It has no variables and observes no fields, so its dirty flag only records
 * whether a binding pass is still due. invalidateAll sets the flag and requests a rebind, and
 * executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class StockInfoBottomSheetBinding extends StockInfoBindingBase {

    /**
     * This sheet has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes     = null;
    private static final SparseIntArray                  sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to binding slots 1 to 5; slot 0 is the root, which makes the six slots
        // requested below.
        sViewsWithIds.put(com.appsflyer.R.id.top, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_close, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_stock_name_info, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 5);
    }

    private final LinearLayout mRoot;
    private       long         mDirtyFlags = -1L;

    public StockInfoBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StockInfoBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reads slots 3, 5, 4, 2 and 1 in the base class's parameter order, not in
        // slot order.
        super(bindingComponent, root,
                (ImageView) (bindings[3]),
                (RecyclerView) (bindings[5]),
                (TextView) (bindings[4]),
                (TextView) bindings[2],
                (ConstraintLayout) bindings[1]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since nothing else can mark this binding dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields, every id falls to default and reports no change.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing; every variable id returns true.
        return true;
    }
}
