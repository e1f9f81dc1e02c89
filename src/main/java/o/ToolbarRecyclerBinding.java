/*
 * Data binding for a screen with a toolbar, a title text, a recycler view, an empty-state text and
 * a network error layout under a LinearLayout root. It holds no bound variables; the dirty flag
 * only records whether a rebind is pending. Views are located once through mapBindings and handed
 * to the base class in its constructor order.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public final class ToolbarRecyclerBinding extends ToolbarRecyclerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers 1 to 5 are the indexes into the bindings array; slot 0 is reserved for the
        // root layout.
        sparseIntArray.put(R.id.toolbar_title_only, 1);
        sViewsWithIds.put(R.id.toolbar_title_only_title_textview, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.text_empty, 4);
        sViewsWithIds.put(R.id.network_error_layout, 5);
    }

    public ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count of 6 covers the root plus the five id-tagged views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base class takes the views in a different order from their slots: error layout 5,
        // recycler 3, empty text 4, toolbar 1, then title 2.
        super(dataBindingComponent, view, (NetworkErrorLayout) objArr[5], (RecyclerView) objArr[3], (TextView) objArr[4], (Toolbar) objArr[1], (TextView) objArr[2]);
        // Starts with all bits set, then invalidateAll narrows it to the single bit this layout
        // uses.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the tag left on the root so it is not mistaken for a binding tag later.
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the binding framework to schedule executeBindings, which here only clears the flag.
        requestRebind();
    }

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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
