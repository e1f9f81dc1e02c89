/*
 * Data binding for a post item layout. It maps 16 views and one included blind-notice binding into
 * the base class and binds no variables of its own. Dirty flags only record that a rebind is
 * pending: bit 1 is set when the included binding changes and bit 2 by invalidateAll.
 * executeBindings clears the mask and forwards the pass to the included binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;
import databinding.IncludeBlindNoticeBinding;

public final class PostItemBinding extends PostItemBindingBase {
    /**
     * Sized 16 to match the view count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mRootView;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; the nested binding is invalidated too, so it
            // redraws on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.blindNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this mask is non-zero or the included binding still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.blindNotice.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.blindNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed; any other id is reported as unhandled.
        if (i != 0) {
            return false;
        }
        return onBlindNoticeChanged(i2);
    }

    private boolean onBlindNoticeChanged(int i) {
        // Only property id 0, the whole object changing, sets bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared without being read because no bits select any work here; the only
        // step is the nested pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.blindNotice);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything, so no caller sees a rejection.
        return true;
    }

    public PostItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Finds the 16 views using the include and id tables below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, includes, sViewsWithIds));
    }

    private PostItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 holds the included blind-notice binding and slots 2 to 15 hold views found by id.
        super(dataBindingComponent, view, (IncludeBlindNoticeBinding) objArr[1], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[14], (ConstraintLayout) objArr[2], (LinearLayout) objArr[11], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[13], (AppCompatImageView) objArr[7], (DrawableImageView) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[4]);
        // All bits set until invalidateAll, at the end, replaces the mask with bit 2.
        this.mDirtyFlags = -1L;
        // Registers the included binding so its lifecycle and rebinds follow this one.
        setContainedBinding(this.blindNotice);
        this.mRootView = (LinearLayout) objArr[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // The one layout included directly under the root, slot 0, fills slot 1.
        includes.setIncludes(0, new String[]{"include_blind_notice"}, new int[]{1}, new int[]{R.layout.include_blind_notice});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id take slots 2 to 15, in the order the constructor reads them.
        sparseIntArray.put(R.id.container_profile, 2);
        sViewsWithIds.put(R.id.image_profile, 3);
        sViewsWithIds.put(R.id.text_user_name, 4);
        sViewsWithIds.put(R.id.image_writer, 5);
        sViewsWithIds.put(R.id.text_certification_info, 6);
        sViewsWithIds.put(R.id.image_more, 7);
        sViewsWithIds.put(R.id.text_status, 8);
        sViewsWithIds.put(R.id.text_unblock, 9);
        sViewsWithIds.put(R.id.body, 10);
        sViewsWithIds.put(R.id.container_reaction, 11);
        sViewsWithIds.put(R.id.like_count, 12);
        sViewsWithIds.put(R.id.dislike_count, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.date, 15);
    }
}
