/*
 * Data binding for a layout holding two included
 * viewholder_market_trend_crypto_currency_featured_grid bindings, exposed as firstItem and
 * secondItem, plus a divider view. The layout has no variables of its own, so all binding work is
 * delegated to the two included bindings. mDirtyFlags records pending work: bits 1 and 2 are set
 * when firstItem or secondItem reports a whole-object change through onFieldChange, and bit 4 by
 * invalidateAll. executeBindings clears the flags and then runs each child's pending bindings.
 */
package o;

import realtime.ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class MarketTrendFeaturedGridBinding extends MarketTrendFeaturedGridBaseBinding {
    /**
     * Five binding slots: 0 the root FrameLayout, 1 the LinearLayout, 2 and 3 the included items,
     * 4 the divider; the static block fills in slots 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray SPARSE_INT_ARRAY;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;

    public MarketTrendFeaturedGridBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a five-slot array using INCLUDES and
        // SPARSE_INT_ARRAY; the private constructor then unpacks that array by index.
        this(bindingComponent, view, MarketTrendFeaturedGridBinding.mapBindings((DataBindingComponent)bindingComponent, (View)view, (int)5, (ViewDataBinding.IncludedLayouts)INCLUDES, (SparseIntArray)SPARSE_INT_ARRAY));
    }

    private MarketTrendFeaturedGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View)bindings[4], (ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding)bindings[2], (ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding)bindings[3]);
        // Registering the included bindings as contained ones ties their rebind requests to this
        // binding.
        this.setContainedBinding((ViewDataBinding)this.firstItem);
        this.setContainedBinding((ViewDataBinding)this.secondItem);
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout)bindings[1];
        this.linearLayout.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty, invalidates both children and schedules the first rebind, so
        // nothing shows until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock guards only the flags; the children are executed outside it.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.firstItem);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.secondItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits 1 and 2 are replaced by 4 before both
            // children are invalidated too.
            this.mDirtyFlags = 4L;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; pending work in either included binding
            // also counts as pending here.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstItem.hasPendingBindings()) return true;
        if (this.secondItem.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id even though nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so both included bindings use this binding's lifecycle.
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is firstItem and 1 is secondItem; case 0 leaves the switch and runs the
        // code below it, while any other id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding viewholderMarketTrendCryptoCurrencyFeaturedGridBinding = (ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding)object;
                return this.updateSecondItem(fieldId);
            }
            case 0: 
        }
        ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding viewholderMarketTrendCryptoCurrencyFeaturedGridBinding = (ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding)object;
        return this.updateFirstItem(fieldId);
    }

    private boolean updateFirstItem(int fieldId) {
        // Only fieldId 0 sets a dirty bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean updateSecondItem(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    static {
        String[] includeNames = new String[]{"viewholder_market_trend_crypto_currency_featured_grid", "viewholder_market_trend_crypto_currency_featured_grid"};
        // Both includes sit inside slot 1, the LinearLayout, use the same layout resource, and
        // land in slots 2 and 3.
        MarketTrendFeaturedGridBinding.INCLUDES.setIncludes(1, includeNames, new int[]{2, 3}, new int[]{com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_featured_grid, com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_featured_grid});
        SPARSE_INT_ARRAY = new SparseIntArray();
        // The divider is found by its view id rather than by an include, and goes to slot 4.
        SPARSE_INT_ARRAY.put(com.torlavia.stockplus.R.id.divider, 4);
    }
}
