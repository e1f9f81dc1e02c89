/*
 * A data-binding base class that exposes an image view, a text view and a RecyclerView from one
 * layout as final fields that are set once in the constructor.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageTextListBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;

    protected ImageTextListBinding(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no observable
        // fields.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.textView = appCompatTextView;
    }
}
