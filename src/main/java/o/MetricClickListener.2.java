package o;

import android.view.View;

/**
 * Forwards a click to MetricView with the metric and view captured when the listener was built.
 */
public final class MetricClickListener implements View.OnClickListener {
    public final MetricView.Metric metric;
    public final MetricView target;

    public MetricClickListener(MetricView.Metric metric, MetricView target) {
        this.metric = metric;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the captured pair is passed on.
        MetricView.onMetricClicked(this.metric, this.target);
    }
}
