/*
 * Abstract data-binding holder for a layout with an image, an ImageTitleStatus view, a recycler
 * view and a title text view.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ImageTitleStatus statusView;
    public final android.widget.TextView titleView;

    protected ImageTitleBinding(Object obj, View view, ImageView imageView, ImageTitleStatus statusView, RecyclerView recyclerView, android.widget.TextView textView) {
        // Unlike the other bindings here, this passes 1 to the base constructor, reserving one
        // observable field slot for the generated subclass to track.
        super(obj, view, 1);
        this.imageView = imageView;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }
}
