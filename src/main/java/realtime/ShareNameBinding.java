/*
 * Concrete data binding for a layout with a ConstraintLayout root, a top image, a title text and a
 * RecyclerView. mapBindings fills a four-slot array, with slot 0 holding the root and slots 1 to 3
 * holding the ids registered in the static block, and the parent constructor receives those views.
 * The layout has no variables, so setVariable accepts anything, field changes are ignored, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ShareNameBinding extends TitledListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_top_round, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 3);
    }

    public ShareNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private ShareNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below resets it to the single bit 1 and
        // schedules a rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings, because only the
            // constructor and those two methods write the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
