package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ListItemTradingDetailBindingImpl: the views it maps from its layout.
 */
public abstract class ListItemTradingDetailBinding extends ViewDataBinding {
    public final TextView listItemTradingDetailDate;
    public final TextView listItemTradingDetailPerPrice;
    public final TextView listItemTradingDetailPrice;
    public final TextView listItemTradingDetailQuentity;
    public final LinearLayout listItemTradingDetailReturnLayout;
    public final TextView listItemTradingDetailReturnRate;
    public final TextView listItemTradingDetailTotalPrice;
    public final TextView listItemTradingDetailType;

    protected ListItemTradingDetailBinding(Object bindingComponent, View root, TextView listItemTradingDetailDate, TextView listItemTradingDetailPerPrice, TextView listItemTradingDetailPrice, TextView listItemTradingDetailQuentity, LinearLayout listItemTradingDetailReturnLayout, TextView listItemTradingDetailReturnRate, TextView listItemTradingDetailTotalPrice, TextView listItemTradingDetailType) {
        super(bindingComponent, root, 0);
        this.listItemTradingDetailDate = listItemTradingDetailDate;
        this.listItemTradingDetailPerPrice = listItemTradingDetailPerPrice;
        this.listItemTradingDetailPrice = listItemTradingDetailPrice;
        this.listItemTradingDetailQuentity = listItemTradingDetailQuentity;
        this.listItemTradingDetailReturnLayout = listItemTradingDetailReturnLayout;
        this.listItemTradingDetailReturnRate = listItemTradingDetailReturnRate;
        this.listItemTradingDetailTotalPrice = listItemTradingDetailTotalPrice;
        this.listItemTradingDetailType = listItemTradingDetailType;
    }
}
