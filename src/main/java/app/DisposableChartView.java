/*
 * Base chart view that injects itself through Hilt's view component the first time one of its
 * constructors runs. It does this by casting the generated component to BaseChartInjector and
 * passing itself as a BaseChart. Any subclass must therefore also be a BaseChart, or the cast in
 * the constructor fails.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import com.torlavia.stockplus.ui.chart.BaseChart;

import fcl.garnetec.ChartView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import o.GeneratedComponentProvider;

public abstract class DisposableChartView extends ChartView implements GeneratedComponentProvider {
    private boolean injected;
    private ViewComponentManager componentManager;

    public DisposableChartView(Context context) {
        super(context);
        // Inject only once, whichever constructor runs.
        if (!this.injected) {
            this.injected = true;
            ((BaseChartInjector) generatedComponent()).injectBaseChart((BaseChart) this);
        }
    }

    public DisposableChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!this.injected) {
            this.injected = true;
            ((BaseChartInjector) generatedComponent()).injectBaseChart((BaseChart) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created on first use, which happens during construction, and reused for every later
        // call.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
