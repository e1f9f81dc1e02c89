/*
 * Binds the post reaction layout: the root LinearLayout at slot 0 and eight views at slots 1 to 8,
 * covering like and dislike counters, a banner, a community term row and a comment count. With no
 * variables, invalidateAll and executeBindings only raise and clear a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PostReactionBinding extends PostReactionBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 8 are positions in the bindings array; the 9 passed to mapBindings must stay
        // one above the highest slot.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.like_count_container, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.like_count, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dislike_count_container, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dislike_count, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.banner_container, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.banner_layout, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.community_term, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.comment_count, 8);
    }

    public PostReactionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PostReactionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's order: banner container 5, banner 6, comment
        // count 8, term 7, dislike 4, dislike container 3, like 2, like container 1.
        super(dataBindingComponent, view, (LinearLayout) bindings[5], (BannerLayoutView) bindings[6], (android.widget.TextView) bindings[8], (LinearLayout) bindings[7], (AppCompatTextView) bindings[4], (FrameLayout) bindings[3], (AppCompatTextView) bindings[2], (FrameLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag read during mapping before setRootTag marks the root with this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a rebind pending and schedules one.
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
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to evaluate, so only the flag is reset.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
