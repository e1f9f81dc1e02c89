/*
 * Abstract data binding for a layout holding an image, a text, a WrappedDrawableView and a
 * RecyclerView, exposing each as a final field set once in the constructor.
 */
package realtime;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    @NonNull
    public final WrappedDrawableView wrappedDrawableView;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerListBinding(Object _bindingComponent, View _root, ImageView imageView, WrappedDrawableView wrappedDrawableView, RecyclerView recyclerView, TextView textView) {
        // The 1 passed to ViewDataBinding is the number of observable local fields this binding
        // tracks.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.wrappedDrawableView = wrappedDrawableView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
