package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavia.stockplus.R;

/**
 * View binding of layout/coin_quote: one coin row of the crypto market list (name, market code,
 * price, KRW price, change rate, 24h trade amount and candle).
 */
public final class CoinQuoteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView marketCodeText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView krwPriceText;
    public final AppCompatTextView changeRateText;
    public final AppCompatTextView tradeAmountText;
    public final CandleChartView candleChart;

    private CoinQuoteBinding(LinearLayout rootView, AppCompatTextView nameText, AppCompatTextView marketCodeText,
            AppCompatTextView priceText, AppCompatTextView krwPriceText, AppCompatTextView changeRateText,
            AppCompatTextView tradeAmountText, CandleChartView candleChart) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.marketCodeText = marketCodeText;
        this.priceText = priceText;
        this.krwPriceText = krwPriceText;
        this.changeRateText = changeRateText;
        this.tradeAmountText = tradeAmountText;
        this.candleChart = candleChart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CoinQuoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoinQuoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coin_quote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a missing one is reported by its resource name. */
    public static CoinQuoteBinding bind(View rootView) {
        int[] ids = {R.id.name_text, R.id.market_code_text, R.id.price_text, R.id.krw_price_text,
                R.id.change_rate_text, R.id.trade_amount_text};
        AppCompatTextView[] texts = new AppCompatTextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (texts[i] == null) {
                throw missing(rootView, ids[i]);
            }
        }
        CandleChartView candleChart = ViewBindings.findChildViewById(rootView, R.id.candle_chart);
        if (candleChart == null) {
            throw missing(rootView, R.id.candle_chart);
        }
        return new CoinQuoteBinding((LinearLayout) rootView, texts[0], texts[1], texts[2], texts[3], texts[4],
                texts[5], candleChart);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
