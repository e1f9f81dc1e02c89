/*
 * Abstract binding that holds view references for two layout shapes. Each constructor fills one
 * group of final fields from its parameters and sets the other group to null. Which fields are
 * usable therefore depends on the constructor a subclass calls, and code reading a field must know
 * that shape or check for null. Only calendarView and floatingButton are assigned from parameters
 * by both constructors.
 */
package o;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.torlavia.stockplus.ui.calendar.StockCalendarView;

public abstract class StockCalendarBinding extends ViewDataBinding {
  /**
   * calendarHeader through controlView form the first constructor's group; they are all null when
   * the second constructor is used.
   */
  public final CalendarHeaderBinding calendarHeader;

  /**
   * Shared by both shapes: each constructor assigns it from a parameter of the same
   * StockCalendarView type.
   */
  public final com.torlavia.stockplus.ui.calendar.StockCalendarView calendarView;

  /**
   * Also shared by both constructors.
   */
  public final FloatingButtonExpandable floatingButton;

  public final ComposeView composeView;

  public final AttachmentSettings attachmentSettings;

  public final ContentLayoutBinding contentLayout;

  public final FiveTextBinding fiveText;

  public final NewsGroupCoordinator newsGroupCoordinator;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final LinearLayoutCompat linearLayout;

  /**
   * Set only by the first constructor; the second constructor stores its NestedScrollView in
   * scrollView instead and leaves this one null.
   */
  public final NestedScrollView nestedScrollView;

  public final VectorViewBinding vectorView;

  public final ControlViewBinding controlView;
    /**
     * appBar through titleText form the second constructor's group; they are all null when the
     * first constructor is used.
     */
    public final AppBarView appBar;
    public final ColorView colorView;
    public final ContentBinding contentBinding;
    public final FloatContainerView floatContainer;
    public final AppCompatImageView imageViewEnd;
    public final AppCompatImageView imageViewStart;
    public final LinearLayoutCompat layoutBottom;
    public final LinearLayoutCompat layoutTop;
    public final ViewPager2 pager;
    public final ViewPager2 pagerSecondary;
    public final RecyclerView recyclerView;
    /**
     * Filled from the second constructor's parameter named nestedScrollView, not from the field of
     * that name.
     */
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

  protected StockCalendarBinding(Object _bindingComponent, View _root,
      CalendarHeaderBinding calendarHeader,
      com.torlavia.stockplus.ui.calendar.StockCalendarView calendarView,
      FloatingButtonExpandable floatingButton, ComposeView composeView,
      AttachmentSettings attachmentSettings, ContentLayoutBinding contentLayout,
      FiveTextBinding fiveText, NewsGroupCoordinator newsGroupCoordinator,
      ColoredSwipeRefreshLayout swipeRefreshLayout, LinearLayoutCompat linearLayout,
      NestedScrollView nestedScrollView, VectorViewBinding vectorView, ControlViewBinding controlView) {
    // The 1 is the local field count passed to ViewDataBinding, the number of observable slots the
    // binding tracks.
    super(_bindingComponent, _root, 1);
    this.calendarHeader = calendarHeader;
    this.calendarView = calendarView;
    this.floatingButton = floatingButton;
    this.composeView = composeView;
    this.attachmentSettings = attachmentSettings;
    this.contentLayout = contentLayout;
    this.fiveText = fiveText;
    this.newsGroupCoordinator = newsGroupCoordinator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.vectorView = vectorView;
    this.controlView = controlView;
        // Every final field must be assigned once in each constructor, so the other group is set
        // to null explicitly.
        this.appBar = null;
        this.colorView = null;
        this.contentBinding = null;
        this.floatContainer = null;
        this.imageViewEnd = null;
        this.imageViewStart = null;
        this.layoutBottom = null;
        this.layoutTop = null;
        this.pager = null;
        this.pagerSecondary = null;
        this.recyclerView = null;
        this.scrollView = null;
        this.subtitleText = null;
        this.titleText = null;
    }

    /**
     * Parameters arrive in a different order from the field declarations; each is matched by name
     * below, so a subclass must pass views in this signature's order.
     */
    protected StockCalendarBinding(Object obj, View view, AppBarView appbarlayout, StockCalendarView stockCalendarView, FloatingButtonExpandable floatingButtonExpandable, AppCompatImageView imageViewStart, AppCompatImageView imageViewEnd, FloatContainerView floatContainer, ColorView colorView, LinearLayoutCompat layoutTop, LinearLayoutCompat layoutBottom, RecyclerView recyclerView, NestedScrollView nestedScrollView, ContentBinding contentBinding, AppCompatTextView titleText, AppCompatTextView subtitleText, ViewPager2 pager, ViewPager2 pagerSecondary) {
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
        // Here the nestedScrollView argument goes to scrollView, while the nestedScrollView field
        // is set to null further down.
        this.scrollView = nestedScrollView;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.pagerSecondary = pagerSecondary;
        // Nulls for the first group, for the same final-field reason as in the other constructor.
        this.calendarHeader = null;
        this.composeView = null;
        this.attachmentSettings = null;
        this.contentLayout = null;
        this.fiveText = null;
        this.newsGroupCoordinator = null;
        this.swipeRefreshLayout = null;
        this.linearLayout = null;
        this.nestedScrollView = null;
        this.vectorView = null;
        this.controlView = null;
    }
}
