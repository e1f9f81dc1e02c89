/*
 * Base binding for a day/week/month filter bar: a container, a text label and a selector view for
 * each period, and two split views between them.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeFilterBindingBase extends ViewDataBinding {

  public final ConstraintLayout filterLayout;

  public final View selectorDay;

  public final View selectorMonth;

  public final View selectorWeek;

  public final TextView textFilterDay;

  public final TextView textFilterMonth;

  public final TextView textFilterWeek;

  public final View viewSplitDayWeek;

  public final View viewSplitWeekMonth;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order used by
   * mapBindings, so a subclass must reorder its bound views to match.
   */
  protected ThemeFilterBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout filterLayout, View selectorDay, View selectorMonth, View selectorWeek,
      TextView textFilterDay, TextView textFilterMonth, TextView textFilterWeek,
      View viewSplitDayWeek, View viewSplitWeekMonth) {
    // A local field count of 0 means the binding observes no observable fields.
    super(_bindingComponent, _root, 0);
    this.filterLayout = filterLayout;
    this.selectorDay = selectorDay;
    this.selectorMonth = selectorMonth;
    this.selectorWeek = selectorWeek;
    this.textFilterDay = textFilterDay;
    this.textFilterMonth = textFilterMonth;
    this.textFilterWeek = textFilterWeek;
    this.viewSplitDayWeek = viewSplitDayWeek;
    this.viewSplitWeekMonth = viewSplitWeekMonth;
  }
}
