/*
 * Data-binding holder for a layout that shows a title text view and a subtitle text view.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    protected TwoTextBinding(Object obj, View view, TextView textView, TextView textView2) {
        // Passes 0 as the count of observed local fields.
        super(obj, view, 0);
        // The first text view argument becomes the title and the second becomes the subtitle.
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
