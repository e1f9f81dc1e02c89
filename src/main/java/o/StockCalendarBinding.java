package o;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator;
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable;

/**
 * Abstract data-binding base for the stock calendar screen. Each public field is a view or
 * included-layout binding from the inflated layout, set once in the constructor and never
 * reassigned.
 */
public abstract class StockCalendarBinding extends ViewDataBinding {
  public final CalendarHeaderBinding calendarHeader;

  public final com.torlavia.stockplus.ui.calendar.StockCalendarView calendarView;

  public final FloatingButtonExpandable floatingButton;

  public final ComposeView composeView;

  public final AttachmentSettings attachmentSettings;

  public final ContentLayoutBinding contentLayout;

  public final FiveTextBinding fiveText;

  public final NewsGroupCoordinator newsGroupCoordinator;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final LinearLayoutCompat linearLayout;

  public final NestedScrollView nestedScrollView;

  public final VectorViewBinding vectorView;

  public final ControlViewBinding controlView;

  /**
   * Subclasses must pass views in this parameter order. The fields are assigned by name, so the
   * field declaration order does not matter.
   */
  protected StockCalendarBinding(Object _bindingComponent, View _root,
      CalendarHeaderBinding calendarHeader,
      com.torlavia.stockplus.ui.calendar.StockCalendarView calendarView,
      FloatingButtonExpandable floatingButton, ComposeView composeView,
      AttachmentSettings attachmentSettings, ContentLayoutBinding contentLayout,
      FiveTextBinding fiveText, NewsGroupCoordinator newsGroupCoordinator,
      ColoredSwipeRefreshLayout swipeRefreshLayout, LinearLayoutCompat linearLayout,
      NestedScrollView nestedScrollView, VectorViewBinding vectorView, ControlViewBinding controlView) {
    // The third argument is the local field count given to ViewDataBinding. A value of 1 reserves
    // one observable slot for this binding.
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
  }
}
