/*
 * Data binding for a screen with a ConstraintLayout root, an included toolbar binding, a tab
 * layout and a ViewPager2. Invalidation, pending checks, lifecycle owner and execution all pass
 * through to the toolbar binding, so the two rebind together. dirtyFlags uses bit 2 for a full
 * invalidate and bit 1 for a change that the toolbar reports under field id 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

public final class ThemeHomeBinding extends MultiViewBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    private static final SparseIntArray VIEW_IDS;
    
    private final ConstraintLayout rootLayout;
    
    private long dirtyFlags = -1;

    static {
        // Four binding slots; the include at index 0 puts the toolbar layout's binding into slot
        // 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"toolbar_theme_home"}, new int[] {1},
                new int[] {com.torlavia.stockplus.R.layout.toolbar_theme_home});
        VIEW_IDS = new SparseIntArray();
        // Tab layout and pager take slots 2 and 3, after the root (0) and the toolbar (1).
        VIEW_IDS.put(com.torlavia.stockplus.R.id.tab_layout, 2);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.viewpager, 3);
    }
    
    public ThemeHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    
    private ThemeHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tab layout, toolbar, pager in that order, which is not slot order
        // (2, 1, 3).
        super(bindingComponent, root, (TabComponentStyle1AndroidView) bindings[2], (ToolbarThemeView) bindings[1], (ViewPager2) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar so that its changes reach onFieldChange under field id 0.
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1; the toolbar is then invalidated too, so nothing
            // is lost.
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the toolbar has work, so neither is skipped.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its live data follows the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int status) {
        boolean flag;
        switch (fieldId) {
            case 0 :
                flag = false;
                // Delegates to the status check; e.g. flags 0 and status 0 leave flags at 1 and
                // return true.
                if (this.onToolbarThemeChanged(status)) {
                    flag = true;
                }
                return flag;
            default :
                return false;
        }
    }
    
    // Marks the included toolbar binding as dirty when it reports a change.
    private boolean onToolbarThemeChanged(int status) {
        // Only status 0 marks this binding dirty; any other status is ignored and returns false.
        switch (status) {
            case 0 :
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default :
                return false;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the toolbar runs, so only the toolbar applies values on
        // execution.
        this.executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value ignored.
        return true;
    }
    
}
