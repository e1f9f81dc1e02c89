/*
 * Click listener bound to one fragment and one metric, forwarding each click to the fragment's
 * static handleMetricClick with that pair.
 */
package o;

import android.view.View;

public final class FundamentalDetailOnClickListener implements View.OnClickListener {
    public final FundamentalDetailFragment fragment;
    public final com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel.UiModel.Metric metric;

    public FundamentalDetailOnClickListener(final FundamentalDetailFragment fragment, final com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel.UiModel.Metric metric) {
        this.fragment = fragment;
        this.metric = metric;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is unused, so one listener instance serves only the metric it was
        // built with.
        FundamentalDetailFragment.handleMetricClick(this.fragment, this.metric);
    }
}
