/*
 * Binds a layout made of a root LinearLayout, an included toolbar_title_text_only layout and three
 * views that carry no expressions. This binding has no variables of its own. Its dirty bits track
 * only a toolbar change and a full refresh. executeBindings just clears those bits and runs the
 * toolbar's pending bindings. Invalidation, the pending-state check and the lifecycle owner are
 * all forwarded to the included toolbar binding.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarTitleTextOnlyBinding;
import o.TabComponentStyle1AndroidView;

public final class SyncHoldingBinding extends AbstractSyncHoldingBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Five views in all; the toolbar_title_text_only layout is included under the root at slot
        // 0 and its binding fills slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_title_text_only"}, new int[]{1}, new int[]{com.torlavia.stockplus.R.layout.toolbar_title_text_only});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 2 to 4 hold the tab layout, the pager and the fragment container, found by id.
        sparseIntArray.put(com.torlavia.stockplus.R.id.tab_layout, 2);
        sparseIntArray.put(com.torlavia.stockplus.R.id.pager, 3);
        sparseIntArray.put(com.torlavia.stockplus.R.id.sync_holding_container, 4);
    }

    public SyncHoldingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private SyncHoldingBinding(DataBindingComponent bindingComponent, View view, Object[] list) {
        super(bindingComponent, view, (ViewPager2) list[3], (FragmentContainerView) list[4], (TabComponentStyle1AndroidView) list[2], (ToolbarTitleTextOnlyBinding) list[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) list[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; the toolbar is invalidated as well, so both layouts
            // rebind on the next pass.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while this binding has any dirty bit or the included toolbar has pending
            // bindings of its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so lifecycle-aware bindings in both layouts follow one
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarChanged((ToolbarTitleTextOnlyBinding) object, fieldId);
    }

    private boolean onToolbarChanged(ToolbarTitleTextOnlyBinding toolbarBinding, int fieldId) {
        // Field id 0 from the toolbar sets bit 1 and reports the change; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, since no view here depends on them;
            // executeBindingsOn then runs the toolbar's pending bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing the value.
        return true;
    }
}
