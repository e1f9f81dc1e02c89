/*
 * Data binding for the simulated investment user home screen, which has nine view slots.
 * mapBindings fills them from the static tables: slot 0 is the root LinearLayout and slot 1 is a
 * ConstraintLayout. The toolbar layout included inside slot 1 lands in slot 2, and the header,
 * profile, nick, trading, tab layout and fragment container ids fill slots 3 to 8. The constructor
 * hands the typed views to the base class and keeps the two untyped containers in its own fields.
 * Change tracking mirrors the web view binding: mDirtyFlags under a lock on this, with toolbar
 * state consulted and executed alongside it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import binding.ToolbarSimulatedInvestmentUserHomeBinding;

public final class ActivitySimulatedInvestmentUserHomeBinding extends realtime.SimulatedInvestmentUserHomeBinding {

    /**
     * Holds nine slots, matching the count passed to mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the root layout. It is kept here because the base class has no field for it.
     */
    private final LinearLayout mboundView0;

    /**
     * Slot 1, the ConstraintLayout that hosts the included toolbar.
     */
    private final ConstraintLayout mboundView1;

    private long mDirtyFlags = -1L;

    static {
        // Unlike the web view screen, the include is attached to slot 1 rather than the root. The
        // toolbar binding therefore comes from inside the ConstraintLayout and is stored at slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_simulated_investment_user_home"},
                new int[]{2}, new int[]{com.torlavia.stockplus.R.layout.toolbar_simulated_investment_user_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.header, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.profile, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.nick, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.trading, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tab_layout, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.fragment_container, 8);
    }

    public ActivitySimulatedInvestmentUserHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySimulatedInvestmentUserHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, the
        // fragment container (slot 8) is passed first and the trading text view (slot 6) last.
        super(bindingComponent, root, (FrameLayout) bindings[8], (View) bindings[3], (android.widget.TextView) bindings[5],
                (ProfileView) bindings[4], (StockPlusTopTabLayout) bindings[7],
                (ToolbarSimulatedInvestmentUserHomeBinding) bindings[2], (AppCompatTextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both container tags are cleared before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last so that the toolbar field is already set, because invalidateAll forwards to
        // it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state is read outside the lock and can keep this binding pending
        // after its own flags are cleared.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarSimulatedInvestmentUserHomeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarSimulatedInvestmentUserHomeBinding binding, int fieldId) {
        // Only field id 0 on the toolbar sets bit 1 and requests work. Other ids return false and
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2, replacing any earlier bit 1. The toolbar is invalidated
            // before the rebind is requested, so both sides are dirty when it runs.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables to bind. Every id returns true without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The flags are cleared first, then the contained toolbar binding executes its own pending
        // work.
        executeBindingsOn(this.toolbar);
    }
}
