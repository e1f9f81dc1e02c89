/*
 * Abstract data binding that exposes a header layout's icon, title and subtitle views; the
 * constructor takes title before subtitle, unlike the field order, and registers no observed
 * fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final ImageView icon;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView title;

    protected ListHeaderBinding(Object bindingComponent, View view, ImageView iconView, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(bindingComponent, view, 0);

        this.icon = iconView;
        this.title = titleView;
        this.subtitle = subtitleView;
    }
}
