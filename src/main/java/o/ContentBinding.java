/*
 * Abstract data-binding base that holds references to a layout's image view, nested included
 * layout, list and text view, all passed in by subclasses. The field named drawable holds the
 * included layout's binding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final IncludedLayoutBinding drawable;
    public final RecyclerView recyclerView;
    public final TextView textView;

    protected ContentBinding(Object bindingComponent, View root, ImageView imageView, IncludedLayoutBinding include3, RecyclerView recyclerView, TextView textView) {
        // The 1 tells ViewDataBinding to reserve one observed local field slot for this binding.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.drawable = include3;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
