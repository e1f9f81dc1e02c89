/*
 * Declares the binding for the viewholder_upbit_holding_group_crix layout. It holds final fields
 * for the layout's views and an included ProfitLabelBinding, plus two @Bindable variables: a click
 * handler and a FavoriteAssetGroupListItem.Presenter. The constructor stores the views that a
 * concrete subclass passes in, and that subclass supplies the two setters. inflate creates the
 * view under a parent without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class UpbitHoldingGroupItemBinding extends ViewDataBinding {
    public final AppCompatTextView amountText;
    public final View divider;
    public final View footerDivider;
    public final AppCompatTextView groupCount;
    public final LayerView groupLayout;
    public final AppCompatTextView groupName;
    public final AppCompatTextView groupSubtitle;
    public final AppCompatTextView groupTitle;
    /**
     * lastUpdatedText and moreIcon are ImageViews, whatever their names suggest.
     */
    public final ImageView lastUpdatedText;
    public final ImageView moreIcon;
    public final ProfitLabelBinding profitLabel;
    public final AppCompatTextView profitText;
    public final AppCompatTextView rateLabel;
    public final AppCompatTextView rateText;
    public final TextView returnText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    public final View updateIcon;
    public final AppCompatTextView valueText;
    @Bindable
    protected HoldingGroupActions.ItemClickHandler clickHandler;
    /**
     * Despite its name, this field holds a Presenter, not text.
     */
    @Bindable
    protected FavoriteAssetGroupListItem.Presenter subtitleText;

    /**
     * Parameter names do not line up with the fields: imageViewContent becomes divider, and
     * divider becomes footerDivider. Callers must pass the views in exactly this order.
     */
    protected UpbitHoldingGroupItemBinding(Object _bindingComponent, View _root, AppCompatTextView amountText,
                                           AppCompatTextView groupCount, LayerView groupLayout,
                                           AppCompatTextView groupName, AppCompatTextView groupSubtitle,
                                           View imageViewContent, View updateIcon, ImageView lastUpdatedText,
                                           ImageView moreIcon, ProfitLabelBinding profitLabel,
                                           AppCompatTextView profitText, AppCompatTextView rateLabel,
                                           AppCompatTextView rateText, TextView returnText,
                                           AppCompatTextView groupTitle, AppCompatTextView timeText,
                                           AppCompatTextView titleText, AppCompatTextView valueText,
                                           View divider) {
        // The zero is the count of local observable fields, so this base watches none.
        super(_bindingComponent, _root, 0);
        this.amountText = amountText;
        this.groupCount = groupCount;
        this.groupLayout = groupLayout;
        this.groupName = groupName;
        this.groupSubtitle = groupSubtitle;
        this.divider = imageViewContent;
        this.updateIcon = updateIcon;
        this.lastUpdatedText = lastUpdatedText;
        this.moreIcon = moreIcon;
        this.profitLabel = profitLabel;
        this.profitText = profitText;
        this.rateLabel = rateLabel;
        this.rateText = rateText;
        this.returnText = returnText;
        this.groupTitle = groupTitle;
        this.timeText = timeText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerDivider = divider;
    }

    /**
     * Passing the parent with attach set to false lets the root take layout params from viewGroup,
     * while the caller, such as a RecyclerView adapter, adds the view itself.
     */
    public static UpbitHoldingGroupItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        return (UpbitHoldingGroupItemBinding) ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.viewholder_upbit_holding_group_crix, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPresenter(FavoriteAssetGroupListItem.Presenter presenter);

    public abstract void setClickHandler(HoldingGroupActions.ItemClickHandler itemClickHandler);
}
