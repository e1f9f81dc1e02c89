/*
 * Abstract data-binding class exposing three views of one layout: an image used as a more button,
 * a list, and a title text.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerTextBinding extends ViewDataBinding {
    public final ImageView moreButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected ImageRecyclerTextBinding(Object obj, View view, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        // The trailing 0 tells ViewDataBinding that this binding tracks no local observable
        // fields.
        super(obj, view, 0);
        this.moreButton = imageView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }
}
