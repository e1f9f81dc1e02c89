package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of item_stock_calendar_week, one page of the stock calendar's week pager: the row
 * of the week's seven day cells.
 */
public final class CalendarWeekPageBinding implements ViewBinding {

    private final RecyclerView rootView;

    public final RecyclerView eventList;

    private CalendarWeekPageBinding(RecyclerView rootView) {
        this.rootView = rootView;
        this.eventList = rootView;
    }

    public static CalendarWeekPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_stock_calendar_week, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CalendarWeekPageBinding((RecyclerView) view);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
