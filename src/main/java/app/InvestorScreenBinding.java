/*
 * Binds a layout whose root is a RelativeLayout holding a Compose view, a divider and a fragment
 * container, and passes those three views to the superclass. The layout declares no variables and
 * observes no fields, so the dirty flag only records whether a rebind was requested. The
 * constructor calls invalidateAll, which sets the flag and schedules a rebind, and executeBindings
 * then clears the flag without touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class InvestorScreenBinding extends o.FragmentHostBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Each integer is the view's slot in the array mapBindings fills; slot 0 is the root,
        // which is why mapBindings is asked for 4 entries.
        viewIds.put(com.torlavia.stockplus.R.id.investor_screen_compose, 1);
        viewIds.put(com.torlavia.stockplus.R.id.divider, 2);
        viewIds.put(com.torlavia.stockplus.R.id.investor, 3);
    }

    public InvestorScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private InvestorScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2, 3 and 1 are reordered to match the superclass's parameter order: divider,
        // fragment container, compose view.
        super(dataBindingComponent, view, (View) bindings[2], (FragmentContainerView) bindings[3], (ComposeView) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the tag data binding used to find the root while mapping views.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since the layout has no variables to update.
        return true;
    }
}
