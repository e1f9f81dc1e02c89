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
 * Binding of layout/fragment_us_market_trend: one field per view with an id, and the tab bar state,
 * whose selected position marks one of the five tabs as selected.
 */
public class FragmentUsMarketTrendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstTab;

    @NonNull
    public final android.widget.TextView secondTab;

    @NonNull
    public final android.widget.TextView thirdTab;

    @NonNull
    public final android.widget.TextView fourthTab;

    @NonNull
    public final android.widget.TextView fifthTab;

    @NonNull
    public final android.widget.TextView noticeText;

    @NonNull
    public final android.widget.ExpandableListView listView;

    @Nullable
    protected MarketTabState mTabState;

    public FragmentUsMarketTrendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstTab = root.findViewById(R.id.flow);
        this.secondTab = root.findViewById(R.id.secondTab);
        this.thirdTab = root.findViewById(R.id.thirdTab);
        this.fourthTab = root.findViewById(R.id.fourthTab);
        this.fifthTab = root.findViewById(R.id.fifthTab);
        this.noticeText = root.findViewById(R.id.notice_text);
        this.listView = root.findViewById(R.id.expandable_list);
    }

    @NonNull
    public static FragmentUsMarketTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsMarketTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUsMarketTrendBinding>inflateInternal(inflater, R.layout.fragment_us_market_trend, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentUsMarketTrendBinding bind(@NonNull View view) {
        return (FragmentUsMarketTrendBinding) ViewDataBinding.bind(null, view, R.layout.fragment_us_market_trend);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public void setTabState(@Nullable MarketTabState tabState) {
        this.mTabState = tabState;
        executeBindings();
    }

    @Nullable
    public MarketTabState getTabState() {
        return mTabState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof MarketTabState) {
            setTabState((MarketTabState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int selected = mTabState != null ? mTabState.getSelectedIndex() : 0;
        android.view.View[] tabs = {firstTab, secondTab, thirdTab, fourthTab, fifthTab};
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] != null) {
                tabs[i].setSelected(i == selected);
            }
        }
    }
}
