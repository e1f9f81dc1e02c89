package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables: it only locates the two text views and clears its dirty flag.
 */
public final class CommentItemBinding extends DataBindingBaseWithContent {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout layoutRoot;

    private CommentItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (AppCompatTextView) array[2], (AppCompatTextView) array[1]);
        // All bits set marks every binding dirty until the first executeBindings.
        this.mDirtyFlags = -1L;
        (this.layoutRoot = (LinearLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public CommentItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three views are mapped: index 0 is the root, and sViewsWithIds puts text_number at 1 and
        // text_comment at 2, matching the casts above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, CommentItemBinding.includes, CommentItemBinding.sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so executing just marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is enough to make hasPendingBindings true and schedule a rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable as accepted although none is stored.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        CommentItemBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.text_number, 1);
        CommentItemBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.text_comment, 2);
    }
}
