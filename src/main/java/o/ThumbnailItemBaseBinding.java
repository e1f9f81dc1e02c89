package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ThumbnailItemBinding binds, one field per view the binding maps.
 */
public abstract class ThumbnailItemBaseBinding extends ViewDataBinding {
    public final ImageView majorBadge;
    public final TextView subtitle;
    public final ImageView thumbnail;
    public final TextView title;

    protected ThumbnailItemBaseBinding(Object bindingComponent, View root, ImageView majorBadge, TextView subtitle, ImageView thumbnail, TextView title) {
        super(bindingComponent, root, 0);
        this.majorBadge = majorBadge;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
