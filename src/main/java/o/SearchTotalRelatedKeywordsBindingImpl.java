/*
 * Concrete binding for the related keywords row: it maps the root ConstraintLayout and three
 * id-located views into the fields declared by its superclass. The layout binds no variables, so
 * rebinding only clears a single dirty bit and the views keep whatever state other code gives
 * them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchTotalRelatedKeywordsBindingImpl extends SearchTotalRelatedKeywordsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id is mapped to its slot in the bindings array: text_ai_title to 1, image_help to 2
        // and recycler_view to 3.
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_ai_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_help, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 3);
    }

    public SearchTotalRelatedKeywordsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchTotalRelatedKeywordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image, the recycler and then the text, so slots 2, 3 and 1 are
        // passed in that order, not in index order.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (android.widget.TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clearing the root's binding tag keeps it from being treated as an unbound view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit records the invalidation, since there are no variables to track.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no views depend on variables.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id, although nothing is stored.
        return true;
    }
}
