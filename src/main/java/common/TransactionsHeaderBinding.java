package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import o.SealedItem;

/**
 * Views and variables of the layout that TransactionsHeaderBindingImpl binds; TransactionsHeaderBindingImpl fills the fields.
 */
public abstract class TransactionsHeaderBinding extends ViewDataBinding {
    public final Guideline baseLine;
    public final View bgChart;
    public final TextView firstBarText1;
    public final TextView firstBarText2;
    public final TextView firstBarText3;
    public final TextView firstBarText4;
    public final TextView firstBarText5;
    public final View divider;
    public final LinearLayout header;
    public final View listItemTransactionsHeaderGraphBuy1;
    public final View listItemTransactionsHeaderGraphBuy2;
    public final View listItemTransactionsHeaderGraphBuy3;
    public final View listItemTransactionsHeaderGraphBuy4;
    public final View listItemTransactionsHeaderGraphBuy5;
    public final View listItemTransactionsHeaderGraphSell1;
    public final View listItemTransactionsHeaderGraphSell2;
    public final View listItemTransactionsHeaderGraphSell3;
    public final View listItemTransactionsHeaderGraphSell4;
    public final View listItemTransactionsHeaderGraphSell5;
    public final TextView secondBarText1;
    public final TextView secondBarText2;
    public final TextView secondBarText3;
    public final TextView secondBarText4;
    public final TextView secondBarText5;
    protected SealedItem.SubHeaderItem item;

    protected TransactionsHeaderBinding(Object bindingComponent, View root, Guideline baseLine, View bgChart, TextView firstBarText1, TextView firstBarText2, TextView firstBarText3, TextView firstBarText4, TextView firstBarText5, View divider, LinearLayout header, View listItemTransactionsHeaderGraphBuy1, View listItemTransactionsHeaderGraphBuy2, View listItemTransactionsHeaderGraphBuy3, View listItemTransactionsHeaderGraphBuy4, View listItemTransactionsHeaderGraphBuy5, View listItemTransactionsHeaderGraphSell1, View listItemTransactionsHeaderGraphSell2, View listItemTransactionsHeaderGraphSell3, View listItemTransactionsHeaderGraphSell4, View listItemTransactionsHeaderGraphSell5, TextView secondBarText1, TextView secondBarText2, TextView secondBarText3, TextView secondBarText4, TextView secondBarText5) {
        super(bindingComponent, root, 0);
        this.baseLine = baseLine;
        this.bgChart = bgChart;
        this.firstBarText1 = firstBarText1;
        this.firstBarText2 = firstBarText2;
        this.firstBarText3 = firstBarText3;
        this.firstBarText4 = firstBarText4;
        this.firstBarText5 = firstBarText5;
        this.divider = divider;
        this.header = header;
        this.listItemTransactionsHeaderGraphBuy1 = listItemTransactionsHeaderGraphBuy1;
        this.listItemTransactionsHeaderGraphBuy2 = listItemTransactionsHeaderGraphBuy2;
        this.listItemTransactionsHeaderGraphBuy3 = listItemTransactionsHeaderGraphBuy3;
        this.listItemTransactionsHeaderGraphBuy4 = listItemTransactionsHeaderGraphBuy4;
        this.listItemTransactionsHeaderGraphBuy5 = listItemTransactionsHeaderGraphBuy5;
        this.listItemTransactionsHeaderGraphSell1 = listItemTransactionsHeaderGraphSell1;
        this.listItemTransactionsHeaderGraphSell2 = listItemTransactionsHeaderGraphSell2;
        this.listItemTransactionsHeaderGraphSell3 = listItemTransactionsHeaderGraphSell3;
        this.listItemTransactionsHeaderGraphSell4 = listItemTransactionsHeaderGraphSell4;
        this.listItemTransactionsHeaderGraphSell5 = listItemTransactionsHeaderGraphSell5;
        this.secondBarText1 = secondBarText1;
        this.secondBarText2 = secondBarText2;
        this.secondBarText3 = secondBarText3;
        this.secondBarText4 = secondBarText4;
        this.secondBarText5 = secondBarText5;
    }
}
