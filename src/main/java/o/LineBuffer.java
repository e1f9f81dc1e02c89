/*
 * Abstract data-binding class that holds direct references to eleven views of one layout: a top
 * view, a bottom view, a frame container, an action text view, and seven text views for title,
 * subtitle, value, unit, time, date and count. A generated subclass finds these views and passes
 * them to the constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LineBuffer extends ViewDataBinding {
    public final View bottomView;
    public final FrameLayout container;
    public final View topView;
    public final AppCompatTextView actionText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView valueText;

    protected LineBuffer(Object bindingComponent, View root, View bottomView, View topView, TextView titleText, TextView subtitleText, TextView valueText, TextView unitText, TextView timeText, TextView dateText, TextView countText, FrameLayout container, AppCompatTextView actionText) {
        // The zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.bottomView = bottomView;
        this.topView = topView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.container = container;
        this.actionText = actionText;
    }
}
