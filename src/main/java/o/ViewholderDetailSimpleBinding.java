/*
 * Binding that exposes one title TextView from its layout; it observes no fields, since it passes
 * a count of 0 to its superclass.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDetailSimpleBinding extends ViewDataBinding {
    public final TextView titleText;

    protected ViewholderDetailSimpleBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
