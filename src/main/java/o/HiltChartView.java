/*
 * Serves as the Hilt base for a chart view. Each constructor gets a ChartView injector from the
 * view's component and injects this view, cast to TradingTrendBaseChartView. The component manager
 * is built lazily on the first request.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView;

import fcl.garnetec.ChartView;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltChartView extends ChartView implements GeneratedComponentProvider {
    private ViewComponentManager componentManager;
    private boolean injected;

    public HiltChartView(Context context) {
        super(context);
        // The flag limits injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            ((GeneratedComponent_ChartViewInjector) this.generatedComponent()).inject((TradingTrendBaseChartView) this);
        }
    }

    public HiltChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.injected) {
            this.injected = true;
            ((GeneratedComponent_ChartViewInjector) this.generatedComponent()).inject((TradingTrendBaseChartView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The manager is created on first use and then reused, so the constructors and later
            // callers share one manager.
            this.componentManager = new ViewComponentManager(this, false);
        }

        return this.componentManager.generatedComponent();
    }
}
