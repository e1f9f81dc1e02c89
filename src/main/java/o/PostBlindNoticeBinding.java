/*
 * Binds the post blind notice layout: the root LinearLayout at slot 0, the included blind-notice
 * binding at slot 1, and nine views at slots 2 to 10. The constructor maps views, registers the
 * included binding as contained and invalidates; invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding, so the pair always
 * rebinds together.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import databinding.IncludeBlindNoticeBinding;

public final class PostBlindNoticeBinding extends PostBlindNoticeBindingBase {
    /**
     * Sized 11 to match the binding count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // The root (slot 0) contains one include, stored at slot 1 and inflated from the
        // include_blind_notice layout.
        sIncludes.setIncludes(0, new String[]{"include_blind_notice"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.include_blind_notice});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are array positions for mapBindings; the count 11 must exceed the highest
        // slot, 10.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.stock_name, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.date, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_legend, 4);
        sViewsWithIds.put(com.appsflyer.R.id.title, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_profile, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_user_name, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_certification_info, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_more, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.body, 10);
    }

    public PostBlindNoticeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private PostBlindNoticeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: include 1, body 10,
        // date 3, legend 4, more 9, profile 6, stock name 2, certification 8, user name 7, title
        // 5.
        super(dataBindingComponent, view, (IncludeBlindNoticeBinding) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[9], (DrawableImageView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
        // Makes this binding the container of the included one, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.blindNotice);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, separate from bit 1 that onChangeBlindNotice sets; e.g. invalidateAll
            // gives 2, a blind-notice change ORs in 1 to give 3, and executeBindings returns it to
            // 0.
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
        // Pending work inside the include also counts, even when this binding's flags are clear.
        if (this.blindNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same lifecycle.
        this.blindNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Local field 0 is the included binding; any other index is ignored without marking dirty.
        if (i != 0) {
            return false;
        }
        // the changed object must be the included blind notice binding
        IncludeBlindNoticeBinding blindNoticeBinding = (IncludeBlindNoticeBinding) obj;
        return onChangeBlindNotice(fieldId);
    }

    private boolean onChangeBlindNotice(int fieldId) {
        // Field id 0 is the data binding library's catch-all id for a whole-object change; other
        // ids are ignored.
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
        // Clears own flags first, then runs the included binding's pending bindings.
        executeBindingsOn(this.blindNotice);
    }
}
