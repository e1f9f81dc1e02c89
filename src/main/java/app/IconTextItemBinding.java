package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for an item with an icon and four text views; the constructor order differs from
 * the field order, so keep arguments matched by name.
 */
public abstract class IconTextItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView footerText;

    protected IconTextItemBinding(Object bindingComponent, View root, AppCompatImageView imageView, TextView titleText, TextView subtitleText, TextView valueText, TextView footerText) {
        // The zero means this layout observes no bound fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
