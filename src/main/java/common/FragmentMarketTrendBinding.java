package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

import o.TabBarView;

/**
 * Binding for fragment_market_trend: the market trend tab bar, its pager and the floating button.
 */
public final class FragmentMarketTrendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    public final TabBarView tabLayout;
    public final ViewPager2 viewPager;
    public final FloatingButtonExpandable floatingButton;

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.floating_button, 3);
    }

    public FragmentMarketTrendBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMarketTrendBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0);
        this.dirtyFlags = -1;
        this.tabLayout = (TabBarView) views[1];
        this.viewPager = (ViewPager2) views[2];
        this.floatingButton = (FloatingButtonExpandable) views[3];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
