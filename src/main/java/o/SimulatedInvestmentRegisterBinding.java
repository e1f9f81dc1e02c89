/*
 * Binds the simulated-investment register screen: a view model's description LiveData drives
 * descriptionText, and an included toolbar binding is kept in step with this one. Setters and
 * LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, updates the description only when a relevant bit was set, and
 * re-runs the toolbar's bindings on every pass. Lifecycle owner and full invalidation are
 * forwarded to the toolbar.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel;
import binding.ToolbarTitleOnlyDaylightBinding;

public final class SimulatedInvestmentRegisterBinding extends SimulatedInvestmentRegisterLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Bit set of pending changes: 1 description LiveData, 2 toolbar binding, 4 view model, 8 full
     * invalidation. It starts at -1 so every bit counts as pending before the first rebind.
     */
    private long dirtyFlags = -1L;

    static {
        // Five binding slots: 0 root layout, 1 a tagged text view, 2 the included toolbar, 3
        // pager, 4 start text. The include is declared inside slot 0 and fills slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_title_only_daylight"}, new int[]{2}, new int[]{com.torlavia.stockplus.R.layout.toolbar_title_only_daylight});
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(com.torlavia.stockplus.R.id.pager, 3);
        sparseintarray.put(com.appsflyer.R.id.start, 4);
    }

    public SimulatedInvestmentRegisterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, SimulatedInvestmentRegisterBinding.sIncludes, SimulatedInvestmentRegisterBinding.sViewsWithIds));
    }

    private SimulatedInvestmentRegisterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, ((ViewPager2)bindings[3]), ((TextView)bindings[4]), ((TextView)bindings[1]), ((ToolbarTitleOnlyDaylightBinding)bindings[2]));
        this.rootLayout = (LinearLayout)bindings[0];
        // The tags mapBindings used to locate bound views are cleared once those views have been
        // captured into fields.
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        // Links the included toolbar to this parent binding so it is treated as a child of it.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change made while binding sets fresh bits
            // and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SimulatedInvestmentRegisterViewModel viewModel = this.viewModel;
        Object description = null;
        // 13 = 1 | 4 | 8, so the description is reread when the LiveData fires, the view model is
        // replaced, or everything is invalidated; a toolbar-only change (bit 2) skips it.
        // Registering slot 0 each time moves the observer to the current view model's LiveData, or
        // drops it when the view model is null.
        if((flags & 13L) != 0L) {
            LiveData descriptionData = viewModel == null ? null : viewModel.description;
            this.updateLiveDataRegistration(0, descriptionData);
            if(descriptionData != null) {
                description = descriptionData.getValue();
            }
            description = (String)description;
        }
        if((flags & 13L) != 0L) {
            // A null view model or a null LiveData value sets null text here.
            TextViewBindingAdapter.setText(this.descriptionText, ((CharSequence)description));
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has set bits, or else if the included toolbar still has its own
        // pending bindings.
        return this.toolbar.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone marks everything stale, because executeBindings includes it in its mask.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                MutableLiveData descriptionData = (MutableLiveData)object;
                // Only fieldId 0, a change of the LiveData value, marks bit 1; any other property
                // id returns false and causes no rebind.
                return this.markFieldOneDirty(fieldId);
            }
            case 1: {
                ToolbarTitleOnlyDaylightBinding toolbarBinding = (ToolbarTitleOnlyDaylightBinding)object;
                return this.markFieldTwoDirty(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean markFieldOneDirty(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldTwoDirty(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        boolean z = false;
        // 83 is the only variable id this binding accepts, routed to the view model; any other id
        // is reported as unhandled.
        if(83 == variableId) {
            this.setViewModel((SimulatedInvestmentRegisterViewModel)value);
            z = true;
        }
        return z;
    }

    @Override
    public void setViewModel(SimulatedInvestmentRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        // After marking bit 4, observers of variable 83 are notified and a rebind is scheduled.
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes any LiveData under the same lifecycle as this
        // one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
