package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding holder for a layout with an image, a label and their container; the final fields
 * are fixed when it is built.
 */
public abstract class ImageLabelBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final ConstraintLayout container;
    public final AppCompatTextView label;
    protected ImageLabelBinding(final Object o, final View view, final AppCompatImageView image, final ConstraintLayout container, final AppCompatTextView label) {
        // The zero tells the binding base that the layout has no observable fields to watch.
        super(o, view, 0);
        this.image = image;
        this.container = container;
        this.label = label;
    }
}
