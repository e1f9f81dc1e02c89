/*
 * An abstract data-binding base that holds typed references to a layout's views: back and close
 * icons, left and right containers, a right icon, and title, subtitle and action texts. The
 * constructor only stores the views the subclass passes in; binding values to them is left to
 * subclasses.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholdersBinding extends ViewDataBinding
{
    public final AppCompatImageView backIcon;
    public final AppCompatImageView closeIcon;
    public final android.widget.TextView actionText;
    public final LinearLayout leftContainer;
    public final AppCompatImageView rightIcon;
    public final LinearLayout rightContainer;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    
    protected PlaceholdersBinding(final Object bindingComponent, final View view, final AppCompatImageView closeIcon, final AppCompatImageView backIcon, final LinearLayout leftContainer, final AppCompatImageView rightIcon, final LinearLayout rightContainer, final android.widget.TextView titleText, final android.widget.TextView subtitleText, final android.widget.TextView actionText) {
        // The 0 tells ViewDataBinding there are no local observable fields, so no field listeners
        // are registered for this layout.
        super(bindingComponent, view, 0);
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.leftContainer = leftContainer;
        this.rightIcon = rightIcon;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
