/*
 * Abstract binding base for a details layout that exposes fifteen views as public final fields,
 * each fixed once by the constructor. They are TextViews, LinearLayout containers and one nested
 * IncludedBinding; a subclass supplies the actual views through the constructor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding
{
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    /**
     * This is a LinearLayout despite its name, as are bodyText, iconText and buttonTitle; treat
     * them as containers, not text views.
     */
    public final LinearLayout headerText;
    public final LinearLayout bodyText;
    public final TextView footerText;
    public final LinearLayout footerTextLayout;
    /**
     * Binding of an included sub-layout; its own views are reached through this object rather than
     * directly.
     */
    public final IncludedBinding messageText;
    public final LinearLayout actionDivider;
    public final LinearLayout iconText;
    public final LinearLayout buttonTitle;
    public final TextView captionText;
    public final TextView labelText;
    public final TextView subLabelText;
    public final TextView noteText;
    
    protected DetailsBinding(final Object bindingComponent, final View view, final TextView titleText, final TextView subtitleText, final TextView valueText, final LinearLayout headerText, final LinearLayout bodyText, final TextView footerText, final LinearLayout footerTextLayout, final IncludedBinding messageText, final LinearLayout actionDivider, final LinearLayout iconText, final LinearLayout buttonTitle, final TextView captionText, final TextView labelText, final TextView subLabelText, final TextView noteText) {
        // The 0 is the count of local observable fields, so this binding registers no field
        // listeners.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.footerTextLayout = footerTextLayout;
        this.messageText = messageText;
        this.actionDivider = actionDivider;
        this.iconText = iconText;
        this.buttonTitle = buttonTitle;
        this.captionText = captionText;
        this.labelText = labelText;
        this.subLabelText = subLabelText;
        this.noteText = noteText;
    }
}
