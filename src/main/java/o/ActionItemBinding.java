package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ProfileTextBinding binds, one field per view the binding maps.
 */
public abstract class ActionItemBinding extends ViewDataBinding {
    public final AppCompatTextView profileText;

    protected ActionItemBinding(Object bindingComponent, View root, AppCompatTextView profileText) {
        super(bindingComponent, root, 0);
        this.profileText = profileText;
    }
}
