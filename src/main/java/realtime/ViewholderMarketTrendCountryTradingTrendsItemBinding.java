package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import o.TrendsHeaderView;
import o.TrendsLegendView;

/**
 * Binding of layout/viewholder_market_trend_country_trading_trends_item that the app's mapper creates: it finds the views of MarketTrendCountryTradingTrendsItemBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderMarketTrendCountryTradingTrendsItemBinding extends o.MarketTrendCountryTradingTrendsItemBinding {

    public ViewholderMarketTrendCountryTradingTrendsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (TrendsHeaderView) root.findViewById(R.id.header_view),
                (androidx.compose.ui.platform.ComposeView) root.findViewById(R.id.composeView),
                (android.widget.LinearLayout) root.findViewById(R.id.contentLayout),
                (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.root_layout),
                (TrendsLegendView) root.findViewById(R.id.legend_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.primary_text),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.secondaryText),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tertiary_text));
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
