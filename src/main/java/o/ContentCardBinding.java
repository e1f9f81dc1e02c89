/*
 * Abstract data-binding holder exposing one title text view; a generated subclass supplies the
 * root and the text view, and no observable fields are tracked.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;

    protected ContentCardBinding(Object obj, View view, android.widget.TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
