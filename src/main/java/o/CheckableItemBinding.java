/*
 * Abstract binding for a selectable item row. It holds a check box, its frame, a content layout
 * and seven text views, and declares four bindable flags and a state value. A concrete subclass
 * implements the abstract setters to push these into the views. The view references are fixed at
 * construction; only the bindable properties change afterwards.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final FrameLayout checkBoxLayout;
    public final LinearLayout contentLayout;

    /**
     * The flags are boxed Booleans, so each one is null until its setter stores a value, and null
     * can also be passed in explicitly.
     */
    @Bindable
    protected Boolean isChecked;

    @Bindable
    protected Boolean isEnabled;

    @Bindable
    protected Boolean isExpanded;

    @Bindable
    protected Boolean isVisible;
    public final android.widget.TextView titleText1;

    @Bindable
    protected CheckableOption.State state;
    public final android.widget.TextView subtitleText1;
    public final android.widget.TextView descriptionText1;
    public final android.widget.TextView priceText1;
    public final android.widget.TextView timeText1;
    public final android.widget.TextView statusText1;
    public final android.widget.TextView detailText1;

    public abstract void setIsChecked(Boolean bool);

    public abstract void setIsEnabled(Boolean bool);

    public abstract void setIsExpanded(Boolean bool);

    public abstract void setIsVisible(Boolean bool);

    public abstract void setState(CheckableOption.State state);

    protected CheckableItemBinding(Object obj, View view, CheckBox checkBox, FrameLayout checkBoxLayout, LinearLayout contentLayout, android.widget.TextView titleText1, android.widget.TextView subtitleText1, android.widget.TextView descriptionText1, android.widget.TextView priceText1, android.widget.TextView timeText1, android.widget.TextView statusText1, android.widget.TextView detailText1) {
        // The local field count of 0 means no observable object is registered, so only the setters
        // move new values into the views.
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.checkBoxLayout = checkBoxLayout;
        this.contentLayout = contentLayout;
        this.titleText1 = titleText1;
        this.subtitleText1 = subtitleText1;
        this.descriptionText1 = descriptionText1;
        this.priceText1 = priceText1;
        this.timeText1 = timeText1;
        this.statusText1 = statusText1;
        this.detailText1 = detailText1;
    }
}
