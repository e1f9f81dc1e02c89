/*
 * Abstract data-binding holder that exposes four views of its layout as public fields: an image,
 * an included content binding, a list and a text view. A subclass supplies them.
 */
package realtime;

import o.ContentViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvalidResultBinding extends ViewDataBinding  {

    public final ImageView imageView;

    public final ContentViewBinding contentView;

    public final RecyclerView recyclerView;

    public final TextView textView;

    protected InvalidResultBinding(Object _bindingComponent, View _root, ImageView imageView,
        ContentViewBinding contentView, RecyclerView recyclerView, TextView textView) {
        // The 1 tells ViewDataBinding to track one observable local field.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
