/*
 * Data binding for a ticket list layout that has an included footer binding and a close button.
 * The constructor maps the inflated views into an 11-slot array and passes them to the superclass.
 * It then schedules a full rebind. Changes set bits in mDirtyFlags under this object's lock: 4 for
 * a full invalidation, 2 for a new view model, and 1 for a footer change. executeBindings takes
 * and clears those bits, attaches the close-button listener when bit 4 was set, and then runs the
 * footer's bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class UsaRealtimeTicketListBinding extends VerifierViewBinding implements CallbackClickListener.Listener {
    /**
     * Slot 1 holds the include for the footer layout, which is bound at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Maps view ids to their slots, 4 to 10, in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final FrameLayout containerLayout;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with 4.
     */
    private long mDirtyFlags = -1;

    static {
        includes.setIncludes(1, new String[]{"list_footer_usa_realtime_ticket"}, new int[]{3},
                new int[]{com.torlavia.stockplus.R.layout.list_footer_usa_realtime_ticket});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.top_margin, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.banner_layout, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bullet_1, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.content_1, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bullet_2, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.content_2, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.content_3, 10);
    }

    public UsaRealtimeTicketListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private UsaRealtimeTicketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BannerLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (ListFooterUsaRealtimeTicketBinding) bindings[3], (android.widget.TextView) bindings[2], (View) bindings[4]);
        setContainedBinding(this.footerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // Created once and reused; executeBindings attaches it only when the full-invalidation bit
        // is set.
        this.mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The footer is invalidated too, so both bindings rebind on the next pass.
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; otherwise the answer comes from the footer binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footerBinding.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 37 is accepted; any other id returns false, telling the caller it was
        // not handled.
        if (37 != variableId) {
            return false;
        }
        setViewModel((ViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and within it only fieldId 0 sets dirty bit 1; all other
        // changes return false.
        if (localFieldId != 0) {
            return false;
        }
        ListFooterUsaRealtimeTicketBinding footer = (ListFooterUsaRealtimeTicketBinding) object;
        return onChangeFooter(fieldId);
    }

    private boolean onChangeFooter(int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so changes made during binding
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 4) != 0) {
            this.closeButton.setOnClickListener(this.mCallback1);
        }
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final void onItemClick(int realIndex, View view) {
        ViewModel viewModel = this.viewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.onCloseClicked();
        }
    }
}
