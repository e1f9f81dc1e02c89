/*
 * Abstract data binding base that holds typed references to the text views, row layouts and render
 * delegate of one inflated layout, so subclasses and callers reach them without view lookups.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MiterLimitBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final TextView labelView;
    public final LinearLayout rowC;
    public final RenderDelegate delegate;
    public final LinearLayout rowD;

    protected MiterLimitBinding(Object obj, View view, TextView titleView, TextView subtitleView, TextView valueView, LinearLayout rowA, LinearLayout rowB, TextView labelView, LinearLayout rowC, RenderDelegate delegate, LinearLayout rowD) {
        // The zero tells ViewDataBinding that this binding observes no local fields; the
        // constructor only stores the references it is given and does no binding work.
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.rowA = rowA;
        this.rowB = rowB;
        this.labelView = labelView;
        this.rowC = rowC;
        this.delegate = delegate;
        this.rowD = rowD;
    }
}
