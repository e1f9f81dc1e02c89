/*
 * Abstract binding that keeps a background view and a day TextView from a calendar-header date
 * layout. The static inflate creates that layout unattached, and CalendarHeaderDateBindingImpl
 * supplies the two views.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class ItemBinding3 extends androidx.databinding.ViewDataBinding {
  public final android.view.View bgDay;

  public final android.widget.TextView day;

  protected ItemBinding3(Object _bindingComponent, View _root,
                         android.view.View bgDay, android.widget.TextView day) {
    // 0 observable fields are tracked, so this binding reacts to no data changes.
    super(_bindingComponent, _root, 0);
    this.bgDay = bgDay;
    this.day = day;
  }

  public static ItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Inflated unattached, so the caller adds the view to root.
    return (ItemBinding3)inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_investment_recommendation_calendar_header_date, root, false, DataBindingUtil.getDefaultComponent());
  }
}
