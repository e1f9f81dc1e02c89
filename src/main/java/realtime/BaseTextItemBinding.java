package realtime;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a text item row: holds the row's text view.
 */
public abstract class BaseTextItemBinding extends ViewDataBinding {
    public final TextView itemText;

    protected BaseTextItemBinding(Object bindingComponent, View root, TextView itemText) {
        super(bindingComponent, root, 0);
        this.itemText = itemText;
    }
}
