/*
 * Abstract binding that stores two image views and two text views of a row layout, set once by the
 * constructor. It declares no bindable property and observes no fields, so callers fill the views
 * directly.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final android.widget.TextView subtitle;
    public final ImageView thumbnail;
    public final android.widget.TextView title;

    protected ImageTextBinding(Object obj, View view, ImageView icon, android.widget.TextView title, ImageView thumbnail, android.widget.TextView subtitle) {
        super(obj, view, 0);
        this.icon = icon;
        this.title = title;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
    }
}
