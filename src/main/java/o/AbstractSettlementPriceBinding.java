package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SettlementPriceBindingImpl binds, one field per view the binding maps.
 */
public abstract class AbstractSettlementPriceBinding extends ViewDataBinding {
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView tvSettlementPrice;
    public final android.widget.TextView tvUnSettlementPrice;

    protected AbstractSettlementPriceBinding(Object bindingComponent, View root, android.widget.LinearLayout layout, android.widget.TextView tvSettlementPrice, android.widget.TextView tvUnSettlementPrice) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.tvSettlementPrice = tvSettlementPrice;
        this.tvUnSettlementPrice = tvUnSettlementPrice;
    }
}
