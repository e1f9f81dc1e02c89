/*
 * Abstract data-binding base that exposes one ImageView and three TextViews from an inflated
 * layout as public final fields. Concrete subclasses implement the binding logic.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageWithTextsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    protected ImageWithTextsBinding(final Object bindingComponent, final View root, final ImageView view, final android.widget.TextView textView, final android.widget.TextView textView2, final android.widget.TextView textView3) {
        // Passing 0 as the local field count means this binding registers no observable fields of
        // its own.
        super(bindingComponent, root, 0);
        imageView = view;
        textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
