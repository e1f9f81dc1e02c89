/*
 * Binding base serving two view shapes: one with an image plus title, subtitle, value and footer
 * texts, the other with an icon, a divider and a single text. Each constructor fills its own group
 * of fields and sets the other group to null, so callers must know which shape they hold before
 * using a field.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView footerText;
    public final AppCompatImageView icon;
    public final View divider;
    public final TextView text;

    protected IconTextItemBinding(Object bindingComponent, View root, AppCompatImageView imageView, TextView titleText, TextView subtitleText, TextView valueText, TextView footerText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        // The icon, divider and text fields are null for this shape; being final, they must still
        // be assigned in every constructor.
        this.icon = null;
        this.divider = null;
        this.text = null;
    }

    protected IconTextItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, View view2,
                                  TextView textView) {
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.divider = view2;
        this.text = textView;
        // Here the image and text-row fields are null, so reading titleText or a sibling on this
        // shape yields null.
        this.imageView = null;
        this.subtitleText = null;
        this.titleText = null;
        this.valueText = null;
        this.footerText = null;
    }
}
