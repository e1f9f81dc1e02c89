package o;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that PlusFriendToolbarBinding binds, one field per view the binding maps.
 */
public abstract class PlusFriendToolbarBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarPlusFriendFollow;
    public final TextView toolbarPlusFriendTitle;

    protected PlusFriendToolbarBindingBase(Object bindingComponent, View root, Toolbar toolbar, TextView toolbarPlusFriendFollow, TextView toolbarPlusFriendTitle) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toolbarPlusFriendFollow = toolbarPlusFriendFollow;
        this.toolbarPlusFriendTitle = toolbarPlusFriendTitle;
    }
}
