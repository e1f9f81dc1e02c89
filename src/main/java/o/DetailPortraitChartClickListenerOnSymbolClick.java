package o;

import android.view.View;

import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment;

/**
 * Binds a symbol to the fragment so that a click sends both to its static handler.
 */
public final class DetailPortraitChartClickListenerOnSymbolClick
implements View.OnClickListener {
    public final DetailPortraitChartFragment fragment;
    public final String symbol;

    /**
     * The symbol is fixed at creation; later changes to the fragment's state do not alter it.
     */
    public DetailPortraitChartClickListenerOnSymbolClick(String symbol, DetailPortraitChartFragment detailPortraitChartFragment) {
        this.symbol = symbol;
        this.fragment = detailPortraitChartFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailPortraitChartFragment.onSymbolClick(this.symbol, this.fragment);
    }
}
