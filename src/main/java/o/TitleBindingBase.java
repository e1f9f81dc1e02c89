package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a layout that shows only a title text.
 */
public abstract class TitleBindingBase extends ViewDataBinding {
    public final TextView title;

    protected TitleBindingBase(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
