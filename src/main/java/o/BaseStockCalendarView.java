package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlavia.stockplus.ui.calendar.StockCalendarView;

public abstract class BaseStockCalendarView extends ConstraintLayout implements ViewDelegateProvider {
    private ViewDelegate delegate;
    private boolean initialized;

    /**
     * Runs the initializer once at construction, passing this view as a StockCalendarView.
     */
    public BaseStockCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StockCalendarView calendarView;
        if (this.initialized) return;
        this.initialized = true;
        // Hand this view to its initializer only once
        CalendarInitializer delegate = (CalendarInitializer) getDelegate();
        // This cast only succeeds when the concrete subclass is StockCalendarView; any other
        // subclass throws ClassCastException here.
        calendarView = (StockCalendarView) this;
        delegate.initialize(calendarView);
    }

    @Override
    public final Object getDelegate() {
        // The ViewDelegate is created lazily on first use and reused afterwards.
        if (this.delegate == null) {
            this.delegate = new ViewDelegate(this);
        }
        return this.delegate.getDelegate();
    }
}
