/*
 * Abstract data-binding base exposing a LinearLayout and three TextViews for a title, a subtitle
 * and a value, set by a subclass through the constructor and fixed afterwards. Passing 0 to
 * ViewDataBinding declares no observable fields to track.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TitledValueBinding extends ViewDataBinding {

    protected TitledValueBinding(Object obj, View view, LinearLayout linearlayout, android.widget.TextView titleview, android.widget.TextView subtitleview, android.widget.TextView valueview)
    {
        super(obj, view, 0);
        mainLayout = linearlayout;
        titleText = titleview;
        subtitleText = subtitleview;
        valueText = valueview;
    }

    public final LinearLayout mainLayout;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
}
