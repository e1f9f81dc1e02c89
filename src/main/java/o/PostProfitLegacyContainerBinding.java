/*
 * Generated data binding for a FrameLayout whose only child is an included post_profit_legacy
 * layout, with no variables of its own. Its dirtyFlags bit mask records pending work: value 2
 * means everything is invalid, and value 1 means the included binding reported a change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the included one, so the two always rebind, report pending work and observe
 * lifecycles together.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;

public final class PostProfitLegacyContainerBinding extends ReplyItemBinding {

    /**
     * Two view slots: slot 0 is the root FrameLayout and slot 1 receives the included layout's
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    private final FrameLayout rootLayout;

    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    static {
        // Registers that the root (slot 0) includes post_profit_legacy, and that its binding goes
        // into slot 1 of the array that mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"post_profit_legacy"}, new int[]{1}, new int[]{R.layout.post_profit_legacy});
        sViewsWithIds = null;
    }

    public PostProfitLegacyContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated views and returns a two-element array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PostProfitLegacyContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (PostProfitLegacyBinding) objArr[1]);
        // -1 sets every bit; invalidateAll then replaces it with 2 before any binding runs.
        this.dirtyFlags = -1L;
        // profitLegacy is set by the super constructor from slot 1, so it is already non-null
        // here; registering it lets this binding learn about its changes.
        setContainedBinding(this.profitLegacy);
        this.rootLayout = (FrameLayout) objArr[0];
        // Clears the tag that data binding left on the view, so the view is not taken for a
        // separate binding root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Guarded by this object's lock because the change callbacks and executeBindings
            // change the same mask.
            this.dirtyFlags = 2L;
        }
        this.profitLegacy.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local work pending, the answer comes from the included binding.
        return this.profitLegacy.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.profitLegacy.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangePostProfitLegacy((PostProfitLegacyBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangePostProfitLegacy(PostProfitLegacyBinding postProfitLegacyBinding, int i) {
        // Only property id 0 marks this binding dirty; any other id returns false, so no rebind is
        // scheduled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1, so a full invalidation already pending (value 2) is kept.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // binding sets a fresh flag rather than being lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.profitLegacy);
    }
}
