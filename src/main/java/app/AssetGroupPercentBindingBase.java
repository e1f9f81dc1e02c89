package app;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that AssetGroupPercentBinding binds; AssetGroupPercentBinding fills the fields.
 */
public abstract class AssetGroupPercentBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final android.widget.TextView labelText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView valueText;

    protected AssetGroupPercentBindingBase(Object bindingComponent, View root, LinearLayout contentLayout, android.widget.TextView labelText, android.widget.TextView detailText, android.widget.TextView valueText) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.detailText = detailText;
        this.valueText = valueText;
    }
}
