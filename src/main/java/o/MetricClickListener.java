/*
 * Serves as one click listener for two kinds of metric click. The constructor that is used fixes
 * kind, and only the fields for that kind are set. On a click, the matching static handler is
 * called.
 */
package o;

import android.view.View;

public final class MetricClickListener implements View.OnClickListener {
    public final MetricController.MetricHandler handler;
    public final MetricState.Metric metric;
    public final MetricView.Metric metric2;
    public final MetricView target;
    /**
     * 0 means a handler with a MetricState metric, and 1 means a MetricView metric with a target
     * view.
     */
    private final int kind;

    public MetricClickListener(MetricController.MetricHandler handler, MetricState.Metric metric) {
        this.handler = handler;
        this.metric = metric;
        this.metric2 = null;
        this.target = null;
        this.kind = 0;
    }

    public MetricClickListener(MetricView.Metric metric, MetricView target) {
        this.metric2 = metric;
        this.target = target;
        this.handler = null;
        this.metric = null;
        this.kind = 1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MetricController.MetricHandler.onMetricClicked(this.handler, this.metric);
                break;
            }
            // Covers kind 1. It relies on metric2 and target, which only the second constructor
            // sets.
            default: {
                MetricView.onMetricClicked(this.metric2, this.target);
                break;
            }
        }
    }
}
