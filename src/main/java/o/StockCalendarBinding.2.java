package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.ui.calendar.StockCalendarView;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

/**
 * Base binding that only holds view references. A subclass maps the layout and passes the views
 * in.
 */
public abstract class StockCalendarBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final StockCalendarView calendarView;
    public final ColorView colorView;
    public final ContentBinding contentBinding;
    public final FloatingButtonExpandable floatingButton;
    public final FloatContainerView floatContainer;
    public final AppCompatImageView imageViewEnd;
    public final AppCompatImageView imageViewStart;
    public final LinearLayoutCompat layoutBottom;
    public final LinearLayoutCompat layoutTop;
    public final ViewPager2 pager;
    public final ViewPager2 pagerSecondary;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order. Callers must follow this signature: the floating
     * button is third and the image views come before floatContainer.
     */
    protected StockCalendarBinding(Object obj, View view, AppBarView appbarlayout, StockCalendarView stockCalendarView, FloatingButtonExpandable floatingButtonExpandable, AppCompatImageView imageViewStart, AppCompatImageView imageViewEnd, FloatContainerView floatContainer, ColorView colorView, LinearLayoutCompat layoutTop, LinearLayoutCompat layoutBottom, RecyclerView recyclerView, NestedScrollView nestedScrollView, ContentBinding contentBinding, AppCompatTextView titleText, AppCompatTextView subtitleText, ViewPager2 pager, ViewPager2 pagerSecondary) {
        // 1 tells ViewDataBinding how many observable local fields it tracks.
        super(obj, view, 1);
        this.appBar = appbarlayout;
        this.calendarView = stockCalendarView;
        this.floatingButton = floatingButtonExpandable;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.floatContainer = floatContainer;
        this.colorView = colorView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.pagerSecondary = pagerSecondary;
    }
}
