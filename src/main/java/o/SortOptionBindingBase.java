package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SortOptionBinding binds, one field per view the binding maps.
 */
public abstract class SortOptionBindingBase extends ViewDataBinding {
    public final ImageView imageSortOptionArrow;
    public final LinearLayout sortOptionContainer;
    public final android.widget.TextView textSortOptionTitle;

    protected SortOptionBindingBase(Object bindingComponent, View root, ImageView imageSortOptionArrow, LinearLayout sortOptionContainer, android.widget.TextView textSortOptionTitle) {
        super(bindingComponent, root, 0);
        this.imageSortOptionArrow = imageSortOptionArrow;
        this.sortOptionContainer = sortOptionContainer;
        this.textSortOptionTitle = textSortOptionTitle;
    }
}
