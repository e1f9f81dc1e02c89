/*
 * Abstract base binding that exposes a check image and a usage text view; the constructor takes
 * the image first, then the text, and observes no fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckItemBinding extends ViewDataBinding {
    public final ImageView checkImageView;
    public final TextView usageText;

    protected BaseCheckItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.checkImageView = imageView;
        this.usageText = textView;
    }
}
