/*
 * Concrete data binding for a root LinearLayout that includes a toolbar_plus_friend_home binding
 * plus a ColoredSwipeRefreshLayout, a RecyclerView and a CircularProgressIndicator; all four are
 * handed to LoadingListBinding. It holds no variables of its own. It tracks dirty state and
 * forwards invalidation, lifecycle and binding execution to the included toolbar binding held in
 * iconPosition.
 */
package app;

import o.ColoredSwipeRefreshLayout;
import o.LoadingListBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import binding.ToolbarPlusFriendHomeBinding;

public final class PlusFriendHomeBinding extends LoadingListBinding
{
    /**
     * There are five view slots. Index 0 is the root, which includes the toolbar layout into slot
     * 1. VIEWS_WITH_IDS puts the refresh layout, recycler view and progress bar into slots 2 to 4,
     * matching the casts in the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 0x1 marks a change reported by the toolbar binding, and bit 0x2 marks a full
     * invalidation; zero means nothing is pending.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    
    static {
        PlusFriendHomeBinding.INCLUDES.setIncludes(0, new String[] { "toolbar_plus_friend_home" }, new int[] { 1 }, new int[] { R.layout.toolbar_plus_friend_home });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.refresh_layout, 2);
        PlusFriendHomeBinding.VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
        PlusFriendHomeBinding.VIEWS_WITH_IDS.put(R.id.progress_bar, 4);
    }
    
    public PlusFriendHomeBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, PlusFriendHomeBinding.INCLUDES, PlusFriendHomeBinding.VIEWS_WITH_IDS));
    }
    
    private PlusFriendHomeBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (CircularProgressIndicator)array[4], (RecyclerView)array[3], (ColoredSwipeRefreshLayout)array[2], (ToolbarPlusFriendHomeBinding)array[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        // invalidateAll runs after the toolbar is registered and the root is tagged, so the first
        // rebind covers both this binding and the toolbar.
        this.setContainedBinding(this.iconPosition);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.iconPosition.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.iconPosition.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconPosition.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the toolbar binding, is observed. Only its property id 0 sets the
        // dirty bit and returns true.
        if (n != 0) {
            return false;
        }
        final ToolbarPlusFriendHomeBinding toolbarBinding = (ToolbarPlusFriendHomeBinding)o;
        return this.onChangeToolbar(n2);
    }
    
    private boolean onChangeToolbar(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * Clears the flags under the lock, then lets the toolbar binding run its own pending bindings;
     * no view of this layout is updated here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.iconPosition);
    }
    
    /**
     * Accepts every variable id and ignores the value, so any set reports success.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
