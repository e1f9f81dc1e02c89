package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemIconTitleBinding binds; ItemIconTitleBinding fills the fields.
 */
public abstract class IconTitleBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    protected IconTitleBinding(Object bindingComponent, View root, ImageView icon, TextView title) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }
}
