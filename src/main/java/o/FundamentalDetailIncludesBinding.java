/*
 * Data binding for a root LinearLayout that includes three fragment layouts (growth, profit and
 * stability details), each with its own child binding. It has no variables or expressions of its
 * own. Its work is to pass the lifecycle owner, invalidation, pending-binding checks and execution
 * on to the three children. A long bitmask of dirty flags tracks its own state: bits 1, 2 and 4
 * mark changes reported by each child, and bit 8 marks a full refresh.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class FundamentalDetailIncludesBinding extends AppCompatDelegateImplApi21Impl {
    /**
     * View slot 0 includes three layouts whose bindings land in slots 1, 2 and 3, four slots in
     * all.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"fragment_fundamental_detail_growth", "fragment_fundamental_detail_profit", "fragment_fundamental_detail_stability"}, new int[]{1, 2, 3}, new int[]{com.torlavia.stockplus.R.layout.fragment_fundamental_detail_growth, com.torlavia.stockplus.R.layout.fragment_fundamental_detail_profit, com.torlavia.stockplus.R.layout.fragment_fundamental_detail_stability});
        VIEW_IDS = null;
    }

    public FundamentalDetailIncludesBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the view tree once into four objects: the root layout at index 0 and the three
        // included bindings at 1 to 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private FundamentalDetailIncludesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The three included bindings are handed to the superclass, which keeps them in the fields
        // used below.
        super(dataBindingComponent, view, (getBuiltInTypeByClassName) objArr[1], (getContainerDefaultTypeQualifiers) objArr[2], (AccessibilityIteratorsPageTextSegmentIteratorCompanion) objArr[3]);
        this.dirtyFlags = -1L;
        // Links each child binding to this parent so the children's rebind requests go through
        // this binding.
        setContainedBinding(this.BuiltInFictitiousFunctionClassFactory);
        setContainedBinding(this.isValidPerfMetric);
        setContainedBinding(this.findIgnoreUnknownProperties);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the tag on the root layout before this binding is stored on the view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-child bits are replaced by the single
            // full-refresh bit 8 before each child is invalidated and a rebind is scheduled.
            this.dirtyFlags = 8L;
        }
        this.BuiltInFictitiousFunctionClassFactory.invalidateAll();
        this.isValidPerfMetric.invalidateAll();
        this.findIgnoreUnknownProperties.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, pending work can only come from a child, and any one child
        // reporting true is enough.
        if (this.BuiltInFictitiousFunctionClassFactory.hasPendingBindings() || this.isValidPerfMetric.hasPendingBindings() || this.findIgnoreUnknownProperties.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.BuiltInFictitiousFunctionClassFactory.setLifecycleOwner(lifecycleOwner);
        this.isValidPerfMetric.setLifecycleOwner(lifecycleOwner);
        this.findIgnoreUnknownProperties.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0, 1 and 2 map to bits 1, 2 and 4. Any other id returns false and leaves
        // the flags alone.
        if (i == 0) {
            getContainerDefaultTypeQualifiers qualifiers = (getContainerDefaultTypeQualifiers) obj;
            return onQualifiersChanged(i2);
        }
        if (i == 1) {
            getBuiltInTypeByClassName name = (getBuiltInTypeByClassName) obj;
            return onNameChanged(i2);
        }
        if (i != 2) {
            return false;
        }
        AccessibilityIteratorsPageTextSegmentIteratorCompanion companion = (AccessibilityIteratorsPageTextSegmentIteratorCompanion) obj;
        return onCompanionChanged(i2);
    }

    private boolean onQualifiersChanged(int i) {
        // Only field id 0, meaning the whole child changed, marks it dirty. A change with id 5,
        // for example, returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onNameChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onCompanionChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported during their
            // execution sets a fresh bit.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.BuiltInFictitiousFunctionClassFactory);
        executeBindingsOn(this.isValidPerfMetric);
        executeBindingsOn(this.findIgnoreUnknownProperties);
    }
}
