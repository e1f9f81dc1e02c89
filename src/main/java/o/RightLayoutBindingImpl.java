/*
 * Data binding for a frame layout containing a linear layout, a list, a page indicator and a click
 * view, with no bound variables. Four child ids map to slots 1 to 4 of a five-slot array, with
 * slot 0 being the root. The private constructor passes them to the parent in the order indicator,
 * list, linear layout, click view, then schedules the first rebind. executeBindings only resets
 * the dirty flag.
 */
package o;

import com.tnkfactory.ad.pub.ui.PageIndicator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RightLayoutBindingImpl extends RightLayoutBinding {
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.right_layout, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.page_indicator, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_click_right_layout, 4);
    }

    public RightLayoutBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, RightLayoutBindingImpl.sIncludes, RightLayoutBindingImpl.sViewsWithIds));
    }
    private RightLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 must be a PageIndicator, slot 2 a RecyclerView and slot 1 a LinearLayout, or the
        // cast throws ClassCastException; slot 4 may be any View.
        super(component, root, ((PageIndicator)bindings[3]), ((RecyclerView)bindings[2]), ((LinearLayout)bindings[1]), ((View)bindings[4]));
        this.mDirtyFlags = -1L;
        FrameLayout layout = (FrameLayout)bindings[0];
        this.rootLayout = layout;
        layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                // The flags are zero only after executeBindings has run and before the next
                // invalidateAll.
                return false;
            }
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
