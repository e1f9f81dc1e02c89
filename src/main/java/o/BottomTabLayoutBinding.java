package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SpBottomTabLayoutBinding binds, one field per view the binding maps.
 */
public abstract class BottomTabLayoutBinding extends ViewDataBinding {
    public final LinearLayout layoutSpBottomTabLayout;

    protected BottomTabLayoutBinding(Object bindingComponent, View root, LinearLayout layoutSpBottomTabLayout) {
        super(bindingComponent, root, 0);
        this.layoutSpBottomTabLayout = layoutSpBottomTabLayout;
    }
}
