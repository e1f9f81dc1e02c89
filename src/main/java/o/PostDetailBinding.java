/*
 * Binds the post detail layout: the root LinearLayout at slot 0, the included blind-notice binding
 * at slot 1, and fourteen views at slots 2 to 15. As with the blind notice binding, every
 * lifecycle step (invalidate, pending check, lifecycle owner, execute) is passed to the included
 * binding, and the only change observed is a whole-object change on that include.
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
import databinding.IncludeBlindNoticeBinding;

public final class PostDetailBinding extends PostDetailBindingBase {
    /**
     * Sized 16 to match the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Root slot 0 holds one include, collected into slot 1 from include_blind_notice.
        sIncludes.setIncludes(0, new String[]{"include_blind_notice"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.include_blind_notice});
        sViewsWithIds = new SparseIntArray();
        // Each id gets its array slot, 2 through 15; the count 16 must stay one above the highest
        // slot.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_profile, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_profile, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_user_name, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_writer, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_certification_info, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_more, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_status, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_unblock, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.body, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_reaction, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.like_count, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.dislike_count, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.comment, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.date, 15);
    }

    public PostDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private PostDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: include 1, body 10,
        // comment 14, profile container 2, reaction container 11, date 15, dislike 13, more 7,
        // profile image 3, writer 5, like 12, certification 6, status 8, unblock 9, user name 4.
        super(dataBindingComponent, view, (IncludeBlindNoticeBinding) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (ConstraintLayout) bindings[2], (LinearLayout) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[7], (DrawableImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4]);
        // Registers this binding as the include's container so the include's rebind requests are
        // routed here.
        setContainedBinding(this.blindNotice);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; onChangeBlindNotice adds bit 1, so after both the
            // flags read 3 until executeBindings zeroes them.
            this.mDirtyFlags = 2;
        }
        this.blindNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while the include still has pending work.
        if (this.blindNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include observing with the same lifecycle owner.
        this.blindNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Index 0 is the included binding; other indexes return false and leave flags unchanged.
        if (i != 0) {
            return false;
        }
        // the changed object must be the included blind notice binding
        IncludeBlindNoticeBinding blindNoticeBinding = (IncludeBlindNoticeBinding) obj;
        return onChangeBlindNotice(fieldId);
    }

    private boolean onChangeBlindNotice(int fieldId) {
        // 0 is the catch-all id for a whole-object change; specific property ids are not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared before the included binding is executed.
        executeBindingsOn(this.blindNotice);
    }
}
