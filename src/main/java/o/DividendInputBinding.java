/*
 * Data binding for a dividend input layout: it finds ten views by id, hands nine of them to the
 * base class and keeps the root itself. Construction maps the views once, clears the root's tag
 * and marks everything dirty so that a rebind is requested. The only shared state is a single
 * dirty flag guarded by the instance lock, and executeBindings only clears it. Neither setVariable
 * nor onFieldChange touches that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DividendInputBinding extends DividendBindingBase {

    public DividendInputBinding(DataBindingComponent component, View root) {
        // mapBindings fills a ten-slot array: slot 0 is the root, and slots 1 to 9 follow the id
        // map in the static block, so edit_dividend lands in slot 4.
        this(component, root, mapBindings(component, root, 10, includedLayouts, viewsIdMap));
    }

    private DividendInputBinding(DataBindingComponent component, View root, Object[] objArray) {
        // The base class takes the views in its own order, not in slot order, so changing a map
        // value means changing the matching index here.
        super(component, root, ((AppCompatEditText) objArray[4]), ((AppCompatEditText) objArray[2]), ((LinearLayout) objArray[3]), ((LinearLayout) objArray[1]), ((SelectBoxLayout) objArray[5]), ((AppCompatTextView) objArray[9]), ((AppCompatTextView) objArray[8]), ((AppCompatTextView) objArray[7]), ((AppCompatTextView) objArray[6]));
        rootLayout = ((LinearLayout) objArray[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int index2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsIdMap;

    /**
     * Starts at -1, but the constructor's invalidateAll resets it to 1; any nonzero value counts
     * as pending.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(com.torlavia.stockplus.R.id.linear_holding_count, 1);
        viewsIdMap.put(com.torlavia.stockplus.R.id.edit_holding_count, 2);
        viewsIdMap.put(com.torlavia.stockplus.R.id.linear_dividend, 3);
        viewsIdMap.put(com.torlavia.stockplus.R.id.edit_dividend, 4);
        viewsIdMap.put(com.torlavia.stockplus.R.id.select_box_layout, 5);
        viewsIdMap.put(com.torlavia.stockplus.R.id.text_tax, 6);
        viewsIdMap.put(com.torlavia.stockplus.R.id.text_no_tax, 7);
        viewsIdMap.put(com.torlavia.stockplus.R.id.text_excepted_dividend, 8);
        viewsIdMap.put(com.torlavia.stockplus.R.id.text_comment_tax, 9);
    }
}
