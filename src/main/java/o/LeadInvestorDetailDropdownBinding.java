package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;
import binding.LayoutToolbarTitleDropdownBinding;

/**
 * Binds a layout whose LinearLayout (slot 1) holds the included layout_toolbar_title_dropdown
 * binding in slot 2. Dirty bit 0x1 is set when the included binding reports a change, and 0x4 by
 * invalidateAll. The view model is stored but never read when binding.
 */
public final class LeadInvestorDetailDropdownBinding extends LeadInvestorDetailViewModel2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_INDICES;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside parent slot 1 and takes slot 2, which the constructor casts to
        // LayoutToolbarTitleDropdownBinding.
        INCLUDES.setIncludes(1, new String[]{ "layout_toolbar_title_dropdown" }, new int[]{ 2 }, new int[]{ com.torlavia.stockplus.R.layout.layout_toolbar_title_dropdown });
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.back, 3);
        VIEW_INDICES.put(com.torlavia.stockplus.R.id.all_list, 4);
    }

    public LeadInvestorDetailDropdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_INDICES));
    }

    private LeadInvestorDetailDropdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.TextView) (bindings[4])), ((androidx.appcompat.widget.AppCompatImageView) (bindings[3])), ((LayoutToolbarTitleDropdownBinding) (bindings[2])), ((androidx.appcompat.widget.Toolbar) (bindings[0])));
        // Overwritten with 0x4 by invalidateAll() at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = ((android.widget.LinearLayout) (bindings[1]));
        this.rootLayout.setTag(null);
        // Registers the included binding so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbarTitleDropdown);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // This binding never rebinds the included views itself, so the included binding must be
        // invalidated as well.
        toolbarTitleDropdown.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (toolbarTitleDropdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 84 is accepted. Like setViewModel, this sets no dirty bit and requests no
        // rebind.
        if (84 == variableId) {
            this.viewModel = (LeadInvestorDetailViewModel.ViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(LeadInvestorDetailViewModel.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarTitleDropdown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitleDropdown(((LayoutToolbarTitleDropdownBinding) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitleDropdown(LayoutToolbarTitleDropdownBinding toolbarTitleDropdown, int fieldId) {
        // Only field id 0 (a change of all properties) marks this binding dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are discarded unread because the only work is delegating to the included
            // binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarTitleDropdown);
    }
}
