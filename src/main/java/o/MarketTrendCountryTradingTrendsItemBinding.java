/*
 * Declares the view fields for the country trading-trends item layout: a header, legend, Compose
 * host, three text views and two containers. The generated subclass receives them from the
 * constructor, and inflate builds it from that layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MarketTrendCountryTradingTrendsItemBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final AppCompatTextView secondaryText;
    public final TrendsLegendView legendView;
    public final TrendsHeaderView headerView;
    public final ConstraintLayout rootLayout;
    public final ComposeView composeView;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView primaryText;

    protected MarketTrendCountryTradingTrendsItemBinding(Object bindingComponent, View view, TrendsHeaderView headerView, ComposeView composeView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TrendsLegendView legendView, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
        // The 0 means the layout observes no observable fields, so no change listeners are
        // registered.
        super(bindingComponent, view, 0);
        this.headerView = headerView;
        this.composeView = composeView;
        // The parameters are named by type, so the LinearLayout argument becomes contentLayout and
        // the ConstraintLayout argument becomes rootLayout.
        this.contentLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.legendView = legendView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public static MarketTrendCountryTradingTrendsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is built against viewGroup for its layout parameters but not attached (false);
        // the caller must add the root view itself, as list adapters do.
        return (MarketTrendCountryTradingTrendsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_market_trend_country_trading_trends_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
