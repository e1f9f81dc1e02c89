package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ContentViewBindingImpl} binds, one field per view with an id.
 */
public abstract class ContentViewBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView textFirst;
    public final TextView textSecond;

    protected ContentViewBinding(Object bindingComponent, View _root, ImageView image, TextView textFirst, TextView textSecond) {
        super(bindingComponent, _root, 0);
        this.image = image;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * For a variant of the layout without these views: the fields stay null.
     */
    protected ContentViewBinding(Object bindingComponent, View _root) {
        this(bindingComponent, _root, null, null, null);
    }
}
