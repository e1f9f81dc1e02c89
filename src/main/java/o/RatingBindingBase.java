package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that RatingBinding binds, one field per view the binding maps.
 */
public abstract class RatingBindingBase extends ViewDataBinding {
    public final AppCompatImageView rating1;
    public final AppCompatImageView rating2;
    public final AppCompatImageView rating3;
    public final AppCompatImageView rating4;
    public final AppCompatImageView rating5;

    protected RatingBindingBase(Object bindingComponent, View root, AppCompatImageView rating1, AppCompatImageView rating2, AppCompatImageView rating3, AppCompatImageView rating4, AppCompatImageView rating5) {
        super(bindingComponent, root, 0);
        this.rating1 = rating1;
        this.rating2 = rating2;
        this.rating3 = rating3;
        this.rating4 = rating4;
        this.rating5 = rating5;
    }
}
