/*
 * Base data-binding class holding direct references to one layout's views: a container, an icon
 * and three text views. It passes 0 local fields to ViewDataBinding, so nothing observable is
 * tracked.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RightAnnotationsBinding extends ViewDataBinding {
    
    public final TextView actionView;

    public final ImageView iconView;

    public final LinearLayout container;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Parameters run in a different order than the field declarations, title first and action
     * last, so callers must follow this signature.
     */
    protected RightAnnotationsBinding(Object obj, View view, TextView titleView, ImageView iconView, LinearLayout container, TextView subtitleView, TextView actionView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
