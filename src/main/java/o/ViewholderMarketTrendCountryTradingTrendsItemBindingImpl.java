package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_market_trend_country_trading_trends_item that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderMarketTrendCountryTradingTrendsItemBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    @Nullable
    public final android.view.View legendView;
    @Nullable
    public final android.view.View headerView;
    @Nullable
    public final androidx.compose.ui.platform.ComposeView composeView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tertiaryText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView primaryText;

    public ViewholderMarketTrendCountryTradingTrendsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.secondaryText = root.findViewById(R.id.secondaryText);
        this.legendView = root.findViewById(R.id.legend_view);
        this.headerView = root.findViewById(R.id.header_view);
        this.composeView = root.findViewById(R.id.composeView);
        this.tertiaryText = root.findViewById(R.id.tertiary_text);
        this.primaryText = root.findViewById(R.id.primary_text);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
