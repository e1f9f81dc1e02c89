package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds text and image view references only; no observable fields, since zero is passed to super.
 */
public abstract class SectionBinding extends ViewDataBinding {

    public final TextView textView;
    public final ImageView imageView;

    protected SectionBinding(Object _bindingComponent, View _root, TextView textView, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.imageView = imageView;
    }
}
