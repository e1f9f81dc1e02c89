/*
 * Has Hilt inject a ChartLayout's dependencies during construction. The constructor fetches the
 * component from generatedComponent, casts it to ChartLayoutInjector and passes itself, so only a
 * ChartLayout subclass can be constructed without a ClassCastException. The initialized flag keeps
 * the injection to one time per instance.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlavia.stockplus.ui.chart.ChartLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import o.GeneratedComponentProvider;

public abstract class InjectingChartLayout extends ConstraintLayout implements GeneratedComponentProvider {
    public InjectingChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inject dependencies once, on first construction
        if (!this.initialized) {
            this.initialized = true;
            ((ChartLayoutInjector) this.generatedComponent()).injectChartLayout((ChartLayout) this);
        }
    }

    private boolean initialized;

    @Override
    public final Object generatedComponent() {
        // Created on the first call and reused for every later one.
        if (this.delegate == null) {
            this.delegate = new ViewComponentManager(this, false);
        }
        return this.delegate.generatedComponent();
    }

    private ViewComponentManager delegate;
}
