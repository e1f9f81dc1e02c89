package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavia.stockplus.R;

/**
 * View binding of layout/coin_summary: one coin's summary (name, price, change, rate, candle) in
 * the featured pair row of the crypto market list.
 */
public final class CoinSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView changePriceText;
    public final AppCompatImageView changeIcon;
    public final AppCompatTextView changeRateText;
    public final CandleChartView candleChart;

    private CoinSummaryBinding(LinearLayout rootView, AppCompatTextView nameText, AppCompatTextView priceText,
            AppCompatTextView changePriceText, AppCompatImageView changeIcon, AppCompatTextView changeRateText,
            CandleChartView candleChart) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.changePriceText = changePriceText;
        this.changeIcon = changeIcon;
        this.changeRateText = changeRateText;
        this.candleChart = candleChart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CoinSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoinSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coin_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one is reported by its resource name. */
    public static CoinSummaryBinding bind(View rootView) {
        int id = R.id.name_text;
        AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            id = R.id.price_text;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText != null) {
                id = R.id.change_price_text;
                AppCompatTextView changePriceText = ViewBindings.findChildViewById(rootView, id);
                if (changePriceText != null) {
                    id = R.id.change_icon;
                    AppCompatImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
                    if (changeIcon != null) {
                        id = R.id.change_rate_text;
                        AppCompatTextView changeRateText = ViewBindings.findChildViewById(rootView, id);
                        if (changeRateText != null) {
                            id = R.id.candle_chart;
                            CandleChartView candleChart = ViewBindings.findChildViewById(rootView, id);
                            if (candleChart != null) {
                                return new CoinSummaryBinding((LinearLayout) rootView, nameText, priceText,
                                        changePriceText, changeIcon, changeRateText, candleChart);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
