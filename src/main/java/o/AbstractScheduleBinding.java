package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import databinding.LayoutCalendarEventBinding;

/**
 * Base of the schedule screen binding: week-day header, event pager, the three included event
 * layouts (its three observed local fields) and the empty and error states.
 */
public abstract class AbstractScheduleBinding extends ViewDataBinding {
    public final TextView badge;
    public final View bottomDivider;
    public final TextView dayOfWeek1;
    public final TextView dayOfWeek2;
    public final TextView dayOfWeek3;
    public final TextView dayOfWeek4;
    public final TextView dayOfWeek5;
    public final TextView dayOfWeek6;
    public final TextView dayOfWeek7;
    public final View divider;
    public final LinearLayout emptyError;
    public final AppCompatTextView emptyEvent;
    public final AppCompatTextView errorRefresh;
    public final LayoutCalendarEventBinding includedEvent1;
    public final LayoutCalendarEventBinding includedEvent2;
    public final LayoutCalendarEventBinding includedEvent3;
    public final ViewPager2 pager;
    public final AppCompatImageView resetDate;
    public final FrameLayout showAll;
    public final TextView subtitle;
    public final AppCompatTextView title;

    protected AbstractScheduleBinding(Object bindingComponent, View root, TextView badge,
            View bottomDivider, TextView dayOfWeek1, TextView dayOfWeek2, TextView dayOfWeek3,
            TextView dayOfWeek4, TextView dayOfWeek5, TextView dayOfWeek6, TextView dayOfWeek7,
            View divider, LinearLayout emptyError, AppCompatTextView emptyEvent,
            AppCompatTextView errorRefresh, LayoutCalendarEventBinding includedEvent1,
            LayoutCalendarEventBinding includedEvent2, LayoutCalendarEventBinding includedEvent3,
            ViewPager2 pager, AppCompatImageView resetDate, FrameLayout showAll, TextView subtitle,
            AppCompatTextView title) {
        super(bindingComponent, root, 3);
        this.badge = badge;
        this.bottomDivider = bottomDivider;
        this.dayOfWeek1 = dayOfWeek1;
        this.dayOfWeek2 = dayOfWeek2;
        this.dayOfWeek3 = dayOfWeek3;
        this.dayOfWeek4 = dayOfWeek4;
        this.dayOfWeek5 = dayOfWeek5;
        this.dayOfWeek6 = dayOfWeek6;
        this.dayOfWeek7 = dayOfWeek7;
        this.divider = divider;
        this.emptyError = emptyError;
        this.emptyEvent = emptyEvent;
        this.errorRefresh = errorRefresh;
        this.includedEvent1 = includedEvent1;
        this.includedEvent2 = includedEvent2;
        this.includedEvent3 = includedEvent3;
        this.pager = pager;
        this.resetDate = resetDate;
        this.showAll = showAll;
        this.subtitle = subtitle;
        this.title = title;
    }
}
