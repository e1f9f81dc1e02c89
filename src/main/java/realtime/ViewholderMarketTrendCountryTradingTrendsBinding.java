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

/**
 * Binding of layout/viewholder_market_trend_country_trading_trends that the app's mapper creates: it finds the views of MarketTrendCountryTradingTrendsBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderMarketTrendCountryTradingTrendsBinding extends o.MarketTrendCountryTradingTrendsBinding {

    public ViewholderMarketTrendCountryTradingTrendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (o.AppBarSection) root.findViewById(R.id.app_bar),
                (android.widget.LinearLayout) root.findViewById(R.id.main_container),
                (android.widget.FrameLayout) root.findViewById(R.id.main_frame),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.img_util),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.row_binder));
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
