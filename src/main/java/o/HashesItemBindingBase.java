/*
 * Base for a generated view binding with nine child views: five text views, start and end icons, a
 * divider and a spacer. Each is kept in a public final field that is set once.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HashesItemBindingBase extends ViewDataBinding {
    public final TextView countText;
    public final View divider;
    public final TextView hintText;
    public final ImageView iconEnd;
    public final ImageView iconStart;
    public final TextView labelText;
    public final View spacer;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Parameters are positional and not in field order, so a subclass must pass the views in
     * exactly this sequence.
     */
    protected HashesItemBindingBase(Object obj, View view, TextView titleText, View divider, View spacer, TextView countText, ImageView iconStart, TextView labelText, TextView valueText, TextView hintText, ImageView iconEnd) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.spacer = spacer;
        this.countText = countText;
        this.iconStart = iconStart;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.iconEnd = iconEnd;
    }
}
