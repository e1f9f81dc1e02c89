/*
 * Abstract data-binding class that holds a title, a subtitle and a description text view plus a
 * container, all supplied by a subclass; the 0 given to the superclass means it observes no
 * fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StockplusAppWidgetSettingViewModel extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView titleText;

    protected StockplusAppWidgetSettingViewModel(Object _bindingComponent, View _root, TextView titleText, LinearLayout container, TextView subtitleText, TextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
}
