package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/item_market_trend_global_tab: the country tabs of the global market trend list. The layout binds no variables.
 */
public class ItemMarketTrendGlobalTabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public ItemMarketTrendGlobalTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tabLayout = root.findViewById(R.id.tab_layout);
    }

    /** Inflates the row against [root] without attaching it; the list attaches it. */
    @NonNull
    public static ItemMarketTrendGlobalTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return new ItemMarketTrendGlobalTabBinding(null, inflater.inflate(R.layout.item_market_trend_global_tab, root, false));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
