/*
 * Concrete binding for a layout with two linear layouts, an included toolbar title, an included
 * list header and a recycler view. The static tables tell mapBindings where each include and
 * id-bearing view goes in a five-slot array, and the constructor reads each view back by index. It
 * binds no variables of its own, so rebinding, invalidation and pending checks all cascade into
 * the two included bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ChartToolSettingBottomSheetDialogFragmentBinding extends TradingDetailListBinding {
    /**
     * Five slots match the count passed to mapBindings: slots 0 and 1 are the layouts, 2 and 3 the
     * includes, and 4 the recycler view.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bit 0: list header changed, bit 1: full rebind pending.
    private long mDirtyFlags;
    
    private final ToolbarTitleBinding toolbarTitle;
    private final LinearLayout layoutTop;
    private final LinearLayout layoutBottom;
    
    static {
        // Each setIncludes call attaches one include to a parent slot: the toolbar title sits
        // under slot 0 and is stored at index 2, and the list header sits under slot 1 and is
        // stored at index 3.
        ChartToolSettingBottomSheetDialogFragmentBinding.INCLUDES.setIncludes(0, new String[]{ "toolbar_title_with_bottom_line" }, new int[]{ 2 }, new int[]{ com.torlavia.stockplus.R.layout.toolbar_title_with_bottom_line });
        ChartToolSettingBottomSheetDialogFragmentBinding.INCLUDES.setIncludes(1, new String[]{ "list_header_trading_detail" }, new int[]{ 3 }, new int[]{ com.torlavia.stockplus.R.layout.list_header_trading_detail });
        VIEWS_WITH_IDS = new SparseIntArray();
        ChartToolSettingBottomSheetDialogFragmentBinding.VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.recyclerview, 4);
    }
    
    public ChartToolSettingBottomSheetDialogFragmentBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, ChartToolSettingBottomSheetDialogFragmentBinding.INCLUDES, ChartToolSettingBottomSheetDialogFragmentBinding.VIEWS_WITH_IDS));
    }
    
    private ChartToolSettingBottomSheetDialogFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The list header and recycler view are passed to the superclass, which supplies the
        // listHeader field that is read below.
        super(dataBindingComponent, view, (ListHeaderTradingDetailBinding)array[3], (RecyclerView)array[4]);
        this.mDirtyFlags = -1L;
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.listHeader);
        this.toolbarTitle = (ToolbarTitleBinding)array[2];
        this.setContainedBinding(this.toolbarTitle);
        this.layoutTop = (LinearLayout)array[0];
        // Clearing the tags removes the binding markers that mapBindings reads, so these views are
        // not matched again.
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout)array[1];
        this.layoutBottom.setTag(null);
        this.setRootTag(view);
        // Starts with every flag dirty so that the first executeBindings pass covers all views.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolbarTitle);
        this.executeBindingsOn(this.listHeader);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbarTitle.invalidateAll();
        this.listHeader.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarTitle.hasPendingBindings()) {
            return true;
        }
        if (this.listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the list header, is observed; any other id is reported as unchanged.
        if (n != 0) {
            return false;
        }
        return this.onChangeListHeader((ListHeaderTradingDetailBinding)o, n2);
    }
    
    private boolean onChangeListHeader(final ListHeaderTradingDetailBinding binding, final int fieldId) {
        // Field id 0 sets bit 0 and returns true so the change counts; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTitle.setLifecycleOwner(lifecycleOwner);
        this.listHeader.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
