package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of item_stock_calendar_day, one day cell of the stock calendar's week row: the
 * day's number over its (selected/today) background.
 */
public final class CalendarDayItemBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final View dayBackgroundView;

    public final TextView dayTextView;

    private CalendarDayItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.dayBackgroundView = rootView.findViewById(R.id.day_background_view);
        this.dayTextView = rootView.findViewById(R.id.day_text_view);
    }

    /** Inflated for parent without attaching; the adapter sets the cell width afterwards. */
    public static CalendarDayItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_stock_calendar_day, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CalendarDayItemBinding((FrameLayout) view);
    }

    /** The views are set directly, so nothing is pending. */
    public void executePendingBindings() {
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
