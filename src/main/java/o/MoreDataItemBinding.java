package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TitleValueItemBinding binds, one field per view the binding maps.
 */
public abstract class MoreDataItemBinding extends ViewDataBinding {
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textValue;

    protected MoreDataItemBinding(Object bindingComponent, View root, android.widget.TextView textTitle, android.widget.TextView textValue) {
        super(bindingComponent, root, 0);
        this.textTitle = textTitle;
        this.textValue = textValue;
    }
}
