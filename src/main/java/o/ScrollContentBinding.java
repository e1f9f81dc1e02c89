/*
 * Abstract data-binding base for two view shapes of a scrolling screen. One shape has title,
 * subtitle, description, value, label, footer and action texts plus a button container. The other
 * has only a scroll view, a text view and an image view. Each constructor fills the fields of its
 * shape and sets every other field to null, so callers must know which shape they hold before
 * using a field.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final View rootView;
    public final android.widget.TextView actionText;
    public final LinearLayout buttonContainer;
    public final ConstraintLayout container;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView labelText;
    public final ScrollView scrollView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final ImageView imageView;
    public final android.widget.TextView textView;

    protected ScrollContentBinding(Object bindingComponent, View view, View rootView, android.widget.TextView titleText, ConstraintLayout container, android.widget.TextView subtitleText, android.widget.TextView descriptionText, android.widget.TextView valueText, android.widget.TextView labelText, ScrollView scrollView, android.widget.TextView footerText, LinearLayout buttonContainer, android.widget.TextView actionText) {
        // 0 means this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.rootView = rootView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.buttonContainer = buttonContainer;
        this.actionText = actionText;
        // The richer shape has no lone image or text view, so these stay null and must not be used
        // with it.
        this.imageView = null;
        this.textView = null;
    }

    protected ScrollContentBinding(Object obj, View view, ScrollView scrollView, android.widget.TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.scrollView = scrollView;
        this.textView = textView;
        this.imageView = imageView;
        // Only scrollView is shared by both shapes; every other field of the richer shape is null
        // here.
        this.rootView = null;
        this.actionText = null;
        this.buttonContainer = null;
        this.container = null;
        this.descriptionText = null;
        this.footerText = null;
        this.labelText = null;
        this.subtitleText = null;
        this.titleText = null;
        this.valueText = null;
    }
}
