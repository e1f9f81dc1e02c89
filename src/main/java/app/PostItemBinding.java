/*
 * Binds a post feed item layout, which holds an included blind-notice binding, three view stubs
 * for attached URL, profit and image content, and many plain views. Dirty bits live in
 * mDirtyFlags: 0x2 marks a full invalidation and 0x1 marks a change reported by the blind-notice
 * binding. Invalidation, pending checks, lifecycle owner and execution are all passed down to the
 * included binding, and executeBindings also runs any stub bindings that have already been
 * inflated. No variables are bound, so every rebind only refreshes the child bindings.
 */
package app;
import o.ProfileDecoView;
import o.ProfileImageView;
import o.StockNameTextView;

import o.PostFeedBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import databinding.IncludeBlindNoticeBinding;

public final class PostItemBinding extends PostFeedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Covers 26 slots: 0 is the root frame, 1 the content layout, 2 the included blind notice,
        // and 3 to 25 the views listed in the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Inside slot 1 the include_blind_notice layout is bound into slot 2, which later becomes
        // the blindNotice child binding.
        sIncludes.setIncludes(1, new String[]{"include_blind_notice"}, new int[]{2}, new int[]{com.torlavia.stockplus.R.layout.include_blind_notice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_block, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_block_user, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_unblock, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_hot, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_badge_hot, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_profile, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_nickname, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.profile_deco_view, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.create_or_update_at, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_text, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_title, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_body, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.stub_attached_url, 15);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.stub_attached_profit, 16);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.stub_attached_image, 17);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_stock_name, 18);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.container_like, 19);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.lottie_like, 20);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_like, 21);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_dislike, 22);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_dislike, 23);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_comment, 24);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_comment, 25);
    }

    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;

    public PostItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The same 26 used for the include table sizes the array that mapBindings fills.
        this(component, root, mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    private PostItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Stub slots 15, 16 and 17 are wrapped in ViewStubProxy so their bindings can be reached
        // after inflation; every other slot is cast to its view type.
        super(component, root, ((IncludeBlindNoticeBinding) bindings[2])
                , ((android.widget.LinearLayout) bindings[3])
                , ((android.widget.LinearLayout) bindings[19])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
                , ((android.widget.LinearLayout) bindings[12])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
                , ((DrawableImageView) bindings[4])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[24])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[22])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
                , ((ProfileImageView) bindings[8])
                , ((com.airbnb.lottie.LottieAnimationView) bindings[20])
                , ((ProfileDecoView) bindings[10])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[14])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[25])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[23])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[21])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[9])
                , ((StockNameTextView) bindings[18])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[13])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[5]));
        // Registers blindNotice as local field 0 so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.blindNotice);
        this.contentLayout.setTag(null);
        this.rootFrame = ((android.widget.FrameLayout) bindings[0]);
        this.rootFrame.setTag(null);
        // Each stub proxy is linked to this binding before any stub inflates.
        this.stubAttachedImage.setContainingBinding(this);
        this.stubAttachedProfit.setContainingBinding(this);
        this.stubAttachedUrl.setContainingBinding(this);
        setRootTag(root);
        // Runs last, after the child binding and stubs are linked, because it also invalidates
        // blindNotice.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 child-change bit is folded into the
            // full invalidation.
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means both bindings refresh on the next pass.
        this.blindNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind can be pending in the child even when this binding's own flags are clear.
        if (this.blindNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding's lifecycle-aware observers in step with
        // this one.
        this.blindNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the blind notice, is observed; any other id reports no
                // change.
                return onBlindNoticeChanged((IncludeBlindNoticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBlindNoticeChanged(IncludeBlindNoticeBinding blindNotice, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the child-change bit and returns true so a rebind is scheduled;
            // other field ids return false and are ignored.
            case 0 : {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
            return false;
        }}
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during this pass marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.blindNotice);
        // A stub's binding is null until the stub is inflated, so only inflated stubs get their
        // bindings executed.
        if(this.stubAttachedImage.getBinding() != null) {
            executeBindingsOn(this.stubAttachedImage.getBinding());
        }
        if(this.stubAttachedProfit.getBinding() != null) {
            executeBindingsOn(this.stubAttachedProfit.getBinding());
        }
        if(this.stubAttachedUrl.getBinding() != null) {
            executeBindingsOn(this.stubAttachedUrl.getBinding());
        }
    }
}
