package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of item_stock_calendar_event, one event row of the stock calendar: the event type's
 * icon, the important badge, the title and the type/subtitle line.
 */
public final class StockCalendarEventItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView eventIcon;

    public final View eventBadge;

    public final TextView eventTitle;

    public final TextView eventTime;

    private StockCalendarEventItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.eventIcon = rootView.findViewById(R.id.event_icon);
        this.eventBadge = rootView.findViewById(R.id.event_badge);
        this.eventTitle = rootView.findViewById(R.id.event_title);
        this.eventTime = rootView.findViewById(R.id.event_time);
    }

    /** Binds an included row, whose root carries the include's id. */
    public static StockCalendarEventItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new StockCalendarEventItemBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
