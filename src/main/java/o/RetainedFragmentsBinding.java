/*
 * Base data-binding class holding direct references to the views of one layout: a frame container,
 * an image, a list and two text views. The constructor passes 0 as the local field count to
 * ViewDataBinding, so no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RetainedFragmentsBinding extends ViewDataBinding {
    
    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final TextView descriptionView;

    /**
     * Subclasses pass the already-inflated child views, which are stored unchanged.
     */
    protected RetainedFragmentsBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView imageView, RecyclerView recyclerView, TextView titleView, TextView descriptionView) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
