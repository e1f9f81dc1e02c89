package o;

import android.view.View;

/**
 * Click listener that forwards one metric to its handler.
 */
public final class MetricClickListener implements View.OnClickListener {
    public final MetricController.MetricHandler handler;
    public final MetricState.Metric metric;

    public MetricClickListener(MetricController.MetricHandler handler, MetricState.Metric metric) {
        this.handler = handler;
        this.metric = metric;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both values are fixed at construction, so every click reports the same metric.
        MetricController.MetricHandler.onMetricClicked(this.handler, this.metric);
    }
}
