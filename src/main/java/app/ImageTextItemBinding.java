/*
 * Abstract data binding that exposes an image, a plain view, a nested DraggableBinding and three
 * text views as public fields set once in the constructor.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final View view;
    public final DraggableBinding draggable;
    public final android.widget.TextView textView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;

    protected ImageTextItemBinding(Object obj, View view, ImageView imageView, View innerView, DraggableBinding draggable, android.widget.TextView textView, AppCompatTextView textView1, AppCompatTextView textView2) {
        // Reserves one observable local field slot in the base binding.
        super(obj, view, 1);
        this.imageView = imageView;
        // innerView is stored as view, a child reference separate from the root passed to super.
        this.view = innerView;
        this.draggable = draggable;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
