package o;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TradeOptionBinding binds, one field per view the binding maps.
 */
public abstract class TradeOptionLayoutBinding extends ViewDataBinding {
    public final TextView textOptionAmount;
    public final TextView textOptionDefault;
    public final TextView textOptionEvery;
    public final TextView textOptionRate;
    public final TextView tvGuidOption;
    public final View viewOptionSelector;
    public final View viewOptions;

    protected TradeOptionLayoutBinding(Object bindingComponent, View root, TextView textOptionAmount, TextView textOptionDefault, TextView textOptionEvery, TextView textOptionRate, TextView tvGuidOption, View viewOptionSelector, View viewOptions) {
        super(bindingComponent, root, 0);
        this.textOptionAmount = textOptionAmount;
        this.textOptionDefault = textOptionDefault;
        this.textOptionEvery = textOptionEvery;
        this.textOptionRate = textOptionRate;
        this.tvGuidOption = tvGuidOption;
        this.viewOptionSelector = viewOptionSelector;
        this.viewOptions = viewOptions;
    }
}
