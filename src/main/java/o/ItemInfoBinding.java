/*
 * Abstract data binding holding the arrow, icon, title, subtitle and value views of an info item;
 * a concrete subclass passes them in through the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final android.widget.ImageView arrow;

    public final android.widget.ImageView icon;

    public final TextView subtitle;

    public final TextView title;

    public final TextView value;

    protected ItemInfoBinding(Object _bindingComponent,
                              View _root,
                              ImageView arrow,
                              TextView title,
                              ImageView icon,
                              TextView subtitle,
                              TextView value) {
        // Zero tells ViewDataBinding this layout has no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.arrow = arrow;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.value = value;
    }

}
