package o;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that Week52PriceBindingImpl binds, one field per view the binding maps.
 */
public abstract class Week52PriceBinding extends ViewDataBinding {
    public final TextView high52wPrice;
    public final TextView low52wPrice;
    public final TableLayout tableLayout;
    public final TextView textHigh52wTitle;
    public final TextView textLow52wTitle;

    protected Week52PriceBinding(Object bindingComponent, View root, TextView high52wPrice, TextView low52wPrice, TableLayout tableLayout, TextView textHigh52wTitle, TextView textLow52wTitle) {
        super(bindingComponent, root, 0);
        this.high52wPrice = high52wPrice;
        this.low52wPrice = low52wPrice;
        this.tableLayout = tableLayout;
        this.textHigh52wTitle = textHigh52wTitle;
        this.textLow52wTitle = textLow52wTitle;
    }
}
