package o;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that ThemeGroupTitleBinding binds, one field per view the binding maps.
 */
public abstract class ThemeGroupTitleBindingBase extends ViewDataBinding {
    public final TextView textThemeGroupTitle;

    protected ThemeGroupTitleBindingBase(Object bindingComponent, View root, TextView textThemeGroupTitle) {
        super(bindingComponent, root, 0);
        this.textThemeGroupTitle = textThemeGroupTitle;
    }
}
