package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that TradingSpecListItemBinding binds, one field per view the binding maps.
 */
public abstract class TradingSpecListItemBindingBase extends ViewDataBinding {
    public final android.widget.TextView listGroupItemTradingSpecCount;
    public final android.widget.TextView listGroupItemTradingSpecEarning;
    public final android.widget.TextView listGroupItemTradingSpecEmpty;
    public final android.widget.TextView listGroupItemTradingSpecTitle;

    protected TradingSpecListItemBindingBase(Object bindingComponent, View root, android.widget.TextView listGroupItemTradingSpecCount, android.widget.TextView listGroupItemTradingSpecEarning, android.widget.TextView listGroupItemTradingSpecEmpty, android.widget.TextView listGroupItemTradingSpecTitle) {
        super(bindingComponent, root, 0);
        this.listGroupItemTradingSpecCount = listGroupItemTradingSpecCount;
        this.listGroupItemTradingSpecEarning = listGroupItemTradingSpecEarning;
        this.listGroupItemTradingSpecEmpty = listGroupItemTradingSpecEmpty;
        this.listGroupItemTradingSpecTitle = listGroupItemTradingSpecTitle;
    }
}
