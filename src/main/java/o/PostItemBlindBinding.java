/*
 * Data-binding class for a post item layout that nests one included notice binding and two view
 * stubs. The constructor maps 30 view slots, wires the include and the stubs to this binding, and
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding's dirty bits and also forward to the included binding. A stub's binding
 * is executed only when getBinding returns one. A change reported by the include sets bit 1, so
 * the next pass reruns the include.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.torlavia.stockplus.R;
import databinding.IncludeBlindNoticeBinding;

public final class PostItemBlindBinding extends BaseDataBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    static {
        // 30 slots in total; slot 1 holds an include of include_blind_notice, and its binding is
        // placed in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        includedLayouts.setIncludes(1, new String[]{"include_blind_notice"}, new int[]{2},
                new int[]{R.layout.include_blind_notice});
        // Ids for the views outside the include, occupying slots 3 to 29.
        sViewsWithIds = new SparseIntArray();
        PostItemBlindBinding.sViewsWithIds.put(R.id.container_block, 3);
        PostItemBlindBinding.sViewsWithIds.put(R.id.image_block_user, 4);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_unblock, 5);
        PostItemBlindBinding.sViewsWithIds.put(R.id.image_hot, 6);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_badge_hot, 7);
        PostItemBlindBinding.sViewsWithIds.put(R.id.image_profile, 8);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_nickname, 9);
        PostItemBlindBinding.sViewsWithIds.put(R.id.profile_deco_view, 10);
        PostItemBlindBinding.sViewsWithIds.put(R.id.create_or_update_at, 11);
        PostItemBlindBinding.sViewsWithIds.put(R.id.container_text, 12);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_title, 13);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_body, 14);
        PostItemBlindBinding.sViewsWithIds.put(R.id.card_image, 15);
        PostItemBlindBinding.sViewsWithIds.put(R.id.image_attachment, 16);
        PostItemBlindBinding.sViewsWithIds.put(R.id.placeholder, 17);
        PostItemBlindBinding.sViewsWithIds.put(R.id.image_attachment_more, 18);
        PostItemBlindBinding.sViewsWithIds.put(R.id.barrier_body, 19);
        PostItemBlindBinding.sViewsWithIds.put(R.id.stub_attached_url, 20);
        PostItemBlindBinding.sViewsWithIds.put(R.id.stub_attached_profit, 21);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_stock_name, 22);
        PostItemBlindBinding.sViewsWithIds.put(R.id.container_like, 23);
        PostItemBlindBinding.sViewsWithIds.put(R.id.lottie_like, 24);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_like, 25);
        PostItemBlindBinding.sViewsWithIds.put(R.id.image_dislike, 26);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_dislike, 27);
        PostItemBlindBinding.sViewsWithIds.put(R.id.image_comment, 28);
        PostItemBlindBinding.sViewsWithIds.put(R.id.text_comment, 29);
    }

    public PostItemBlindBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a 30-entry array: the root at 0, the ConstraintLayout holding the
        // include at 1, the include binding at 2, and the registered ids at 3 to 29.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 30, PostItemBlindBinding.includedLayouts, PostItemBlindBinding.sViewsWithIds));
    }

    private PostItemBlindBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Both stubs are wrapped in ViewStubProxy so their bindings can be created when they
        // inflate; slot 21 is the profit stub and slot 20 the URL stub.
        super(dataBindingComponent, view, (Barrier) array[19], (IncludeBlindNoticeBinding)array[2], (CardView)array[15], (LinearLayout)array[3], (LinearLayout)array[23], (ConstraintLayout)array[1], (LinearLayout) array[12], (AppCompatTextView) array[11], (AttachmentImageView) array[16], (AppCompatImageView) array[18], (DrawableImageView) array[4], (AppCompatImageView) array[28], (AppCompatImageView) array[26], (AppCompatImageView) array[6], (ProfileImageView) array[8], (LottieAnimationView)array[24], (PlaceholderView) array[17], (ProfileDecoView) array[10], new ViewStubProxy((ViewStub)array[21]), new ViewStubProxy((ViewStub)array[20]), (AppCompatTextView) array[7], (AppCompatTextView) array[14], (AppCompatTextView) array[29], (AppCompatTextView) array[27], (AppCompatTextView) array[25], (AppCompatTextView) array[9], (StockNameTextView) array[22], (AppCompatTextView) array[13], (AppCompatTextView) array[5]);
        // All bits stay set until invalidateAll below replaces them with bit 2.
        this.mDirtyFlags = -1L;
        // Registers the include as a child of this binding.
        this.setContainedBinding(this.includeBlindNotice);
        this.constraintLayout.setTag((Object)null);
        (this.rootLayout = (FrameLayout)array[0]).setTag((Object)null);
        // Stub bindings are created later, so each proxy needs this binding as its parent before
        // inflation.
        this.stubAttachedProfit.setContainingBinding(this);
        this.stubAttachedUrl.setContainingBinding(this);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this binding itself dirty; bit 1 is used for changes reported by the
            // include.
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated too, so a full refresh also reaches its views.
        this.includeBlindNotice.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a zero flag on this binding alone
        // is not enough.
        if (this.includeBlindNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include shares this binding's lifecycle owner.
        this.includeBlindNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Declares no variables; every id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field id 0 is the include; any other id is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onIncludeChanged(fieldId);
            }
        }
    }

    // Marks the included notice layout as dirty when it reports a change.
    private boolean onIncludeChanged(final int fieldId) {
        // Only field id 0 counts: flags of 0 become 1, and hasPendingBindings then returns true;
        // other ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child bindings run, so a change reported during them
            // sets a fresh bit.
            this.mDirtyFlags = 0L;
        }
        // The include is always rebound, while stub bindings exist only after inflation, hence the
        // null checks below.
        this.executeBindingsOn(this.includeBlindNotice);
        if (this.stubAttachedProfit.getBinding() != null) {
            this.executeBindingsOn(this.stubAttachedProfit.getBinding());
        }
        if (this.stubAttachedUrl.getBinding() != null) {
            this.executeBindingsOn(this.stubAttachedUrl.getBinding());
        }
    }
}
