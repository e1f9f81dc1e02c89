/*
 * Abstract data-binding base for a display-attribute row. It holds the row's three text views, its
 * container and its divider, plus a bindable ExtDisplayAttribute item that a generated subclass
 * applies through setItem.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExtDisplayAttributeBinding extends ViewDataBinding {
    public final android.widget.TextView detailText;
    public final LinearLayout container;
    @Bindable
    protected ExtDisplayAttribute item;

    public final View divider;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * The arguments do not follow the field order: view2 is the divider, textView the title,
     * linearLayout the container, textView2 the subtitle and textView3 the detail text.
     */
    protected ExtDisplayAttributeBinding(Object obj, View view, View view2, android.widget.TextView textView, LinearLayout linearLayout, android.widget.TextView textView2, android.widget.TextView textView3) {
        // Passing 0 means this binding registers no locally observed fields.
        super(obj, view, 0);
        divider = view2;
        titleText = textView;
        container = linearLayout;
        subtitleText = textView2;
        detailText = textView3;
    }

    public abstract void setItem(ExtDisplayAttribute extDisplayAttribute);
}
