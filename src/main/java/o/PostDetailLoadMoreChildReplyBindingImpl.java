/*
 * Concrete load-more binding whose inflated root is itself the load-more text view, so there is a
 * single slot and no variables; binding only raises and clears a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PostDetailLoadMoreChildReplyBindingImpl extends LoadMoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 makes hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public PostDetailLoadMoreChildReplyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Count 1 gives only slot 0, which is the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private PostDetailLoadMoreChildReplyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is both the root and the text view, so loadMoreText is the root itself.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[0]);
        // Clears the mapping tag before setRootTag marks the root with this binding.
        this.loadMoreText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Non-zero marks work pending; requestRebind schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every id reports true although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
