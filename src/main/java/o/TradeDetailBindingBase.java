package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TradeDetailBinding binds, one field per view the binding maps.
 */
public abstract class TradeDetailBindingBase extends ViewDataBinding {
    public final android.widget.TextView tvAccTradeVolume;
    public final android.widget.TextView tvChangePrice;
    public final android.widget.TextView tvTradePrice;
    public final android.widget.TextView tvUnsettledTradeVolume;

    protected TradeDetailBindingBase(Object bindingComponent, View root, android.widget.TextView tvAccTradeVolume, android.widget.TextView tvChangePrice, android.widget.TextView tvTradePrice, android.widget.TextView tvUnsettledTradeVolume) {
        super(bindingComponent, root, 0);
        this.tvAccTradeVolume = tvAccTradeVolume;
        this.tvChangePrice = tvChangePrice;
        this.tvTradePrice = tvTradePrice;
        this.tvUnsettledTradeVolume = tvUnsettledTradeVolume;
    }
}
