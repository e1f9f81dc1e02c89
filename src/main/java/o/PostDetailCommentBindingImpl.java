/*
 * Concrete data binding for the post detail comment screen. A static table maps layout view ids to
 * slot numbers; the constructor has mapBindings fill a 20-slot array from the inflated root, then
 * casts each slot to its view type for the superclass. The layout has no variables or observable
 * fields, so binding only tracks a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PostDetailCommentBindingImpl extends PostDetailCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 19 with no gaps; slot 0 is read as the root ConstraintLayout in the
        // constructor, so the slot count passed to mapBindings is 19 + 1 = 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_post_detail_share, 3);
        sViewsWithIds.put(R.id.top_division, 4);
        sViewsWithIds.put(R.id.content_recycler_view, 5);
        sViewsWithIds.put(R.id.zoom_out, 6);
        sViewsWithIds.put(R.id.zoom_in, 7);
        sViewsWithIds.put(R.id.view_comment_touch_block, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.divider_comment, 14);
        sViewsWithIds.put(R.id.comment_input_container, 15);
        sViewsWithIds.put(R.id.comment_profile, 16);
        sViewsWithIds.put(R.id.comment_input, 17);
        sViewsWithIds.put(R.id.comment_input_divider, 18);
        sViewsWithIds.put(R.id.comment_submit, 19);
        sViewsWithIds.put(R.id.divider_comment_status, 10);
        sViewsWithIds.put(R.id.child_reply_bar, 11);
        sViewsWithIds.put(R.id.child_reply_description, 12);
        sViewsWithIds.put(R.id.child_reply_close, 13);
    }

    /**
     * Starts at -1 (all bits set) so the binding counts as pending even before invalidateAll runs;
     * 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public PostDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 20 must exceed the largest slot; with 19 or less, the comment_submit view
        // at slot 19 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PostDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout's view type at that slot, for example slot 17 must be a
        // CommentInputView; a mismatch throws ClassCastException here.
        super(bindingComponent, root, (LinearLayout) bindings[11], (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[12], (CommentInputView) bindings[17], (LinearLayout) bindings[15],
                (View) bindings[18], (DrawableImageView) bindings[16], (AppCompatTextView) bindings[19],
                (RecyclerView) bindings[5], (View) bindings[14], (View) bindings[10],
                (CircularProgressIndicator) bindings[9], (Toolbar) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2], (View) bindings[4], (View) bindings[8],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6]);
        mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, then setRootTag tags the root with this binding so
        // the binding can later be found from the view.
        mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's monitor, so the flag updates in
        // invalidateAll, hasPendingBindings and executeBindings do not interleave.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) { return true; }
}
