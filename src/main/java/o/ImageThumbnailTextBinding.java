package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a label between two icons with a dim overlay; it has no observable fields.
 */
public abstract class ImageThumbnailTextBinding extends ViewDataBinding {
    public final android.widget.TextView label;
    public final ImageView leftIcon;
    public final View dimOverlay;
    public final ImageView rightIcon;

    /**
     * Argument order is overlay, left icon, right icon, label, which is not the field order, so
     * callers must keep to it.
     */
    protected ImageThumbnailTextBinding(Object obj, View view, View view2, ImageView imageView, ImageView imageView2, android.widget.TextView textView) {
        super(obj, view, 0);
        this.dimOverlay = view2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.label = textView;
    }
}
