package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

/**
 * View binding of view_stock_calendar, the layout StockCalendarView inflates and adds to itself:
 * the month title with help and today buttons, the weekday header, the week pager, the selected
 * day's date, D-day badge and more button, and its event rows (up to three, a loading area and
 * an empty text).
 */
public final class StockCalendarViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView titleView;

    public final ImageView helpButton;

    public final TextView todayButton;

    public final TextView weekday0;

    public final TextView weekday1;

    public final TextView weekday2;

    public final TextView weekday3;

    public final TextView weekday4;

    public final TextView weekday5;

    public final TextView weekday6;

    public final ViewPager2 viewPager;

    public final TextView dateText;

    public final TextView dDayBadge;

    public final TextView moreButton;

    public final LinearLayout eventContainer;

    public final StockCalendarEventItemBinding eventItem0;

    public final StockCalendarEventItemBinding eventItem1;

    public final StockCalendarEventItemBinding eventItem2;

    public final FrameLayout eventsLayout;

    public final TextView emptyEventText;

    private StockCalendarViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.title_view);
        this.helpButton = rootView.findViewById(R.id.help_button);
        this.todayButton = rootView.findViewById(R.id.today_button);
        this.weekday0 = rootView.findViewById(R.id.weekday_0);
        this.weekday1 = rootView.findViewById(R.id.weekday_1);
        this.weekday2 = rootView.findViewById(R.id.weekday_2);
        this.weekday3 = rootView.findViewById(R.id.weekday_3);
        this.weekday4 = rootView.findViewById(R.id.weekday_4);
        this.weekday5 = rootView.findViewById(R.id.weekday_5);
        this.weekday6 = rootView.findViewById(R.id.weekday_6);
        this.viewPager = rootView.findViewById(R.id.view_pager);
        this.dateText = rootView.findViewById(R.id.date_text);
        this.dDayBadge = rootView.findViewById(R.id.d_day_badge);
        this.moreButton = rootView.findViewById(R.id.more_button);
        this.eventContainer = rootView.findViewById(R.id.event_container);
        this.eventItem0 = StockCalendarEventItemBinding.bind(rootView.findViewById(R.id.event_item_0));
        this.eventItem1 = StockCalendarEventItemBinding.bind(rootView.findViewById(R.id.event_item_1));
        this.eventItem2 = StockCalendarEventItemBinding.bind(rootView.findViewById(R.id.event_item_2));
        this.eventsLayout = rootView.findViewById(R.id.events_layout);
        this.emptyEventText = rootView.findViewById(R.id.empty_event_text);
    }

    /** Inflated without a parent; the calendar view adds the root to itself. */
    public static StockCalendarViewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.view_stock_calendar, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new StockCalendarViewBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
