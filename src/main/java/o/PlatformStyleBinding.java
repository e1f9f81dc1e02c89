/*
 * An abstract data-binding base holding typed references to a layout's views: two constraint
 * layouts, two dividers, a DrawableImageView icon, and title, subtitle, caption and action texts.
 * Its constructor only stores what the subclass supplies; filling the views is left to subclasses.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlatformStyleBinding extends ViewDataBinding
{
    public final android.widget.TextView actionText;
    public final android.widget.TextView captionText;
    public final ConstraintLayout container;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final View footerDivider;
    public final DrawableImageView icon;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    
    protected PlatformStyleBinding(final Object bindingComponent, final View view, final ConstraintLayout container, final ConstraintLayout contentLayout, final View divider, final DrawableImageView icon, final android.widget.TextView titleText, final android.widget.TextView subtitleText, final android.widget.TextView captionText, final android.widget.TextView actionText, final View footerDivider) {
        // Zero observable fields are declared, so ViewDataBinding sets up no field listeners for
        // this layout.
        super(bindingComponent, view, 0);
        this.container = container;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actionText = actionText;
        this.footerDivider = footerDivider;
    }
}
