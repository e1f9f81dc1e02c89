/*
 * Abstract data binding for the unlisted stock info view holder layout, exposing its views as
 * final fields and one bindable item of type SearchResultItem.UnlistedStockInfo. A concrete
 * subclass implements setItem and passes the views to the protected constructor, which stores each
 * argument once; inflate is the usual entry point and leaves attaching the root to the caller.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public abstract class UnlistedStockInfoBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView changeText;
    public final TextView closeText;
    public final TextView codeText;
    public final ConstraintLayout constraintRoot;
    public final TextView dateText;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    public final TextView extraText;
    public final TextView highText;
    public final TextView infoText;
    /**
     * Bindable item set through setItem; the concrete subclass decides how its values reach the
     * text views.
     */
    @Bindable
    protected SearchResultItem.UnlistedStockInfo item;
    public final TextView labelText;
    public final TextView lowText;
    public final TextView marketText;
    public final TextView maxText;
    public final TextView minText;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView openText;
    public final TextView previousCloseText;
    public final TextView priceText;
    public final TextView rankText;
    public final TextView rateText;
    public final Space spacer;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView volumeText;

    public abstract void setItem(SearchResultItem.UnlistedStockInfo item);

    protected UnlistedStockInfoBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, View view2, Space space, View view3, View view4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26) {
        // The 0 is the count of locally observed fields, so none are tracked here.
        super(obj, view, 0);
        // Arguments are assigned by position, not in field declaration order: the first four text
        // views are title, subtitle, price and change, then the layout, top divider, spacer,
        // middle and bottom dividers, and the remaining text views in the order below; a subclass
        // passing views in another order would mislabel them.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.changeText = textView4;
        this.constraintRoot = constraintLayout;
        this.dividerTop = view2;
        this.spacer = space;
        this.dividerMiddle = view3;
        this.dividerBottom = view4;
        this.volumeText = textView5;
        this.marketText = textView6;
        this.codeText = textView7;
        this.nameText = textView8;
        this.infoText = textView9;
        this.extraText = textView10;
        this.rankText = textView11;
        this.dateText = textView12;
        this.timeText = textView13;
        this.highText = textView14;
        this.lowText = textView15;
        this.closeText = textView16;
        this.previousCloseText = textView17;
        this.rateText = textView18;
        this.amountText = textView19;
        this.valueText = textView20;
        this.openText = textView21;
        this.maxText = textView22;
        this.minText = textView23;
        this.noteText = textView24;
        this.statusText = textView25;
        this.labelText = textView26;
    }

    public static UnlistedStockInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes attachToParent false, so the parent only supplies layout params and the caller,
        // such as a RecyclerView adapter, adds the view; the default DataBindingComponent is used.
        return (UnlistedStockInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_unlisted_stock_info, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
