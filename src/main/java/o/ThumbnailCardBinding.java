package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ThumbnailCardBindingImpl binds, one field per view the binding maps.
 */
public abstract class ThumbnailCardBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardThumbnail;
    public final android.widget.ImageView flag;
    public final android.widget.ImageView imageThumb;
    public final android.widget.ImageView imageThumbBorder;
    public final android.widget.TextView info;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView name;
    public final android.widget.TextView rate;

    protected ThumbnailCardBinding(Object bindingComponent, View root, androidx.cardview.widget.CardView cardThumbnail, android.widget.ImageView flag, android.widget.ImageView imageThumb, android.widget.ImageView imageThumbBorder, android.widget.TextView info, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView name, android.widget.TextView rate) {
        super(bindingComponent, root, 0);
        this.cardThumbnail = cardThumbnail;
        this.flag = flag;
        this.imageThumb = imageThumb;
        this.imageThumbBorder = imageThumbBorder;
        this.info = info;
        this.rootLayout = rootLayout;
        this.name = name;
        this.rate = rate;
    }
}
