/*
 * Injects the stock calendar view at construction through a lazily created Hilt
 * ViewComponentManager. The constructor sets the initialized flag, takes the component from
 * generatedComponent, casts it to CalendarInitializer and passes this view, cast to
 * StockCalendarView, to its initialize method.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlavia.stockplus.ui.calendar.StockCalendarView;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseStockCalendarView extends ConstraintLayout implements GeneratedComponentProvider {
    private ViewComponentManager delegate;
    private boolean initialized;

    public BaseStockCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StockCalendarView calendarView;
        if (this.initialized) return;
        this.initialized = true;
        // Hand this view to its initializer only once
        CalendarInitializer delegate = (CalendarInitializer) generatedComponent();
        calendarView = (StockCalendarView) this;
        delegate.initialize(calendarView);
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on the first call and reused afterwards, so every call reads from
        // the same manager.
        if (this.delegate == null) {
            this.delegate = new ViewComponentManager(this, false);
        }
        return this.delegate.generatedComponent();
    }
}
