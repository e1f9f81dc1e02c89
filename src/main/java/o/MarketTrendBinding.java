/*
 * Data binding for a linear layout that includes the same trend layout five times plus one
 * container view. Its dirty bits only track whether each included binding object changed, and most
 * calls fan out to the five includes: invalidation, pending checks, lifecycle owner and execution.
 * The constructor casts the mapped views from a seven-slot array, registers the includes as
 * contained bindings and invalidates everything so that a first rebind is scheduled.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import binding.LayoutMarketTrendWicsBinding;

public final class MarketTrendBinding extends MarketTrendBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Seven slots: 0 is the root, 1 to 5 are the included layouts, and 6 is the container view
        // with an id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // All five includes sit under root slot 0, use the same layout and fill slots 1 through 5
        // in order.
        includedLayouts.setIncludes(0, new String[]{"layout_market_trend_wics", "layout_market_trend_wics", "layout_market_trend_wics", "layout_market_trend_wics", "layout_market_trend_wics"}, new int[]{1, 2, 3, 4, 5}, new int[]{com.torlavia.stockplus.R.layout.layout_market_trend_wics, com.torlavia.stockplus.R.layout.layout_market_trend_wics, com.torlavia.stockplus.R.layout.layout_market_trend_wics, com.torlavia.stockplus.R.layout.layout_market_trend_wics, com.torlavia.stockplus.R.layout.layout_market_trend_wics});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.container_more, 6);
    }

    public MarketTrendBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 7 must match the include and id tables above, because the private constructor
        // casts slots 0 to 6 by position.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private MarketTrendBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[6], (LayoutMarketTrendWicsBinding) objArr[1], (LayoutMarketTrendWicsBinding) objArr[2], (LayoutMarketTrendWicsBinding) objArr[3], (LayoutMarketTrendWicsBinding) objArr[4], (LayoutMarketTrendWicsBinding) objArr[5]);
        // -1 marks every bit dirty until invalidateAll below resets the flags.
        this.mDirtyFlags = -1;
        setContainedBinding(this.trendWicsLayout1);
        setContainedBinding(this.trendWicsLayout2);
        setContainedBinding(this.trendWicsLayout3);
        setContainedBinding(this.trendWicsLayout4);
        setContainedBinding(this.trendWicsLayout5);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the plain tag on the root; setRootTag then attaches this binding to the root
        // view.
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, which no field-change handler uses; bits 1, 2, 4, 8 and 16 belong
            // to the five includes.
            this.mDirtyFlags = 32L;
        }
        this.trendWicsLayout1.invalidateAll();
        this.trendWicsLayout2.invalidateAll();
        this.trendWicsLayout3.invalidateAll();
        this.trendWicsLayout4.invalidateAll();
        this.trendWicsLayout5.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked first under the lock, then each include in order; the
            // first pending one returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.trendWicsLayout1.hasPendingBindings()) {
            return true;
        }
        if (this.trendWicsLayout2.hasPendingBindings()) {
            return true;
        }
        if (this.trendWicsLayout3.hasPendingBindings()) {
            return true;
        }
        if (this.trendWicsLayout4.hasPendingBindings()) {
            return true;
        }
        return this.trendWicsLayout5.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to all five includes so that their observed data follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.trendWicsLayout1.setLifecycleOwner(lifecycleOwner);
        this.trendWicsLayout2.setLifecycleOwner(lifecycleOwner);
        this.trendWicsLayout3.setLifecycleOwner(lifecycleOwner);
        this.trendWicsLayout4.setLifecycleOwner(lifecycleOwner);
        this.trendWicsLayout5.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids do not follow layout order: 0 is layout 2, 1 is layout 4, 2 is layout 1,
        // 3 is layout 3 and 4 is layout 5; any other id returns false.
        switch (i) {
            case 0:
                return onTrendWicsLayout2Changed((LayoutMarketTrendWicsBinding) obj, i2);
            case 1:
                return onTrendWicsLayout4Changed((LayoutMarketTrendWicsBinding) obj, i2);
            case 2:
                return onTrendWicsLayout1Changed((LayoutMarketTrendWicsBinding) obj, i2);
            case 3:
                return onTrendWicsLayout3Changed((LayoutMarketTrendWicsBinding) obj, i2);
            case 4:
                return onTrendWicsLayout5Changed((LayoutMarketTrendWicsBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onTrendWicsLayout2Changed(LayoutMarketTrendWicsBinding binding, int i) {
        // Only field id 0, a change of the whole included binding, sets a bit and returns true;
        // any other property id is ignored, and the four handlers below follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTrendWicsLayout4Changed(LayoutMarketTrendWicsBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTrendWicsLayout1Changed(LayoutMarketTrendWicsBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Layout 1 uses bit 4, so after changes to layouts 1 and 2 the flags read 4 | 1 = 5.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onTrendWicsLayout3Changed(LayoutMarketTrendWicsBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onTrendWicsLayout5Changed(LayoutMarketTrendWicsBinding binding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so every call executes all five includes
            // no matter what changed.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.trendWicsLayout1);
        executeBindingsOn(this.trendWicsLayout2);
        executeBindingsOn(this.trendWicsLayout3);
        executeBindingsOn(this.trendWicsLayout4);
        executeBindingsOn(this.trendWicsLayout5);
    }
}
