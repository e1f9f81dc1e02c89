package o;

import android.view.View;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link ExpectedTradeBinding} binds, one field per view with an id.
 */
public abstract class GeneratedBindingWithIds extends ViewDataBinding {
    public final View divider1;
    public final View divider2;
    public final TextView expectedTradePrice;
    public final LinearLayout expectedTradePriceLayout;
    public final TextView expectedTradeVolume;
    public final LinearLayout expectedTradeVolumeLayout;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView labelTest1;
    public final TextView labelTest2;
    public final TextView labelTest3;
    public final TextView labelTest4;
    public final RecyclerView recyclerView;
    public final RelativeLayout testLayout;
    public final TextView tradeStrength;
    public final LinearLayout tradeStrengthLayout;
    public final TextView valueTest1;
    public final TextView valueTest2;
    public final TextView valueTest3;
    public final TextView valueTest4;

    protected GeneratedBindingWithIds(Object bindingComponent, View _root, View divider1, View divider2, TextView expectedTradePrice, LinearLayout expectedTradePriceLayout, TextView expectedTradeVolume, LinearLayout expectedTradeVolumeLayout, TextView label1, TextView label2, TextView label3, TextView labelTest1, TextView labelTest2, TextView labelTest3, TextView labelTest4, RecyclerView recyclerView, RelativeLayout testLayout, TextView tradeStrength, LinearLayout tradeStrengthLayout, TextView valueTest1, TextView valueTest2, TextView valueTest3, TextView valueTest4) {
        super(bindingComponent, _root, 0);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expectedTradePrice = expectedTradePrice;
        this.expectedTradePriceLayout = expectedTradePriceLayout;
        this.expectedTradeVolume = expectedTradeVolume;
        this.expectedTradeVolumeLayout = expectedTradeVolumeLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.labelTest1 = labelTest1;
        this.labelTest2 = labelTest2;
        this.labelTest3 = labelTest3;
        this.labelTest4 = labelTest4;
        this.recyclerView = recyclerView;
        this.testLayout = testLayout;
        this.tradeStrength = tradeStrength;
        this.tradeStrengthLayout = tradeStrengthLayout;
        this.valueTest1 = valueTest1;
        this.valueTest2 = valueTest2;
        this.valueTest3 = valueTest3;
        this.valueTest4 = valueTest4;
    }
}
