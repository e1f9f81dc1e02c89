/*
 * Data binding for a footer layout with a divider, a total summary row and a view-more frame
 * holding text and an image, none of them bound to variables. The constructor maps the view tree
 * into a 7-slot array, passes the six children to TechFooterBinding and marks the binding dirty.
 * After that only one pending flag changes: invalidateAll sets it and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class RemoteConfigConstants extends TechFooterBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child id to its slot index; index 0 is kept for the root LinearLayout.
     */
    private static final SparseIntArray viewIds;
    private long pendingFlags;
    private final LinearLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.divider_footer, 1);
        viewIds.put(R.id.linear_total, 2);
        viewIds.put(R.id.text_total_summary, 3);
        viewIds.put(R.id.frame_view_more, 4);
        viewIds.put(R.id.text_view_more, 5);
        viewIds.put(R.id.image_view_more, 6);
    }

    public RemoteConfigConstants(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIds));
    }

    private RemoteConfigConstants(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments come in a different order than the slots: divider 1, frame 4, image 6, total
        // row 2, summary text 3, view-more text 5.
        super(dataBindingComponent, view, (View) objArr[1], (LinearLayout) objArr[4], (AppCompatImageView) objArr[6], (LinearLayout) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[5]);
        // Set to all bits here, then replaced with 1 straight away by invalidateAll.
        this.pendingFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Binding only clears the flag, since no views receive values.
            this.pendingFlags = 0;
        }
    }
}
