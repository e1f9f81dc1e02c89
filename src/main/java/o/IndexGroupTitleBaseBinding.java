package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the index group title row.
 */
public abstract class IndexGroupTitleBaseBinding extends ViewDataBinding {
    public final TextView textIndexGroupTitle;

    protected IndexGroupTitleBaseBinding(Object bindingComponent, View root, TextView textIndexGroupTitle) {
        super(bindingComponent, root, 0);
        this.textIndexGroupTitle = textIndexGroupTitle;
    }
}
