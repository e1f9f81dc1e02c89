/*
 * Base for a generated view binding that exposes three child views, a container layout plus title
 * and subtitle text views, as public final fields set once by the subclass constructor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FooterItemBindingBase extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final LinearLayout container;
    protected FooterItemBindingBase(Object obj, View view, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(obj, view, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
