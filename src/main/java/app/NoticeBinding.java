package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of the layout that NoticeBindingImpl binds; NoticeBindingImpl fills the fields.
 */
public abstract class NoticeBinding extends ViewDataBinding {
    public final TextView amount;
    public final View bodyDivider;
    public final FrameLayout btnSave;
    public final AppCompatTextView btnTxtSave;
    public final TextView changeRate;
    public final AppCompatImageView checkAll;
    public final CardView checkAllContainer;
    public final ConstraintLayout container;
    public final FrameLayout containerStockHolderCertification;
    public final LinearLayout emptyStockContainer;
    public final RecyclerView holdingStockRecyclerView;
    public final AppCompatImageView imgWarning;
    public final ConstraintLayout infoContainer;
    public final TextView labelAmount;
    public final TextView labelHolding;
    public final TextView labelPrice;
    public final OptionContainerView optionContainer;
    public final TextView previewGuide;
    public final TextView price;
    public final TextView profit;
    public final NestedScrollView scroll;
    public final ConstraintLayout stockContainer;
    public final StockHolderCertificationView stockHolderCertification;
    public final TextView stockSync;
    public final TextView textEmptyMessage;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final TextView textTitleStockName;
    public final ToggleButtonView toggleButton;
    public final TextView tvProfit;
    public final TextView tvProfitRate;
    public final AppCompatTextView tvStockConnect;
    public final TextView tvSubtitleWarning;
    public final TextView tvTitleWarning;
    public final TextView updateAt;
    public final View viewCenter;
    public final View viewDivisionHoldingStock;
    public final View viewLine;
    public final ConstraintLayout warningTextContainer;

    protected NoticeBinding(Object bindingComponent, View root, TextView amount, View bodyDivider, FrameLayout btnSave, AppCompatTextView btnTxtSave, TextView changeRate, AppCompatImageView checkAll, CardView checkAllContainer, ConstraintLayout container, FrameLayout containerStockHolderCertification, LinearLayout emptyStockContainer, RecyclerView holdingStockRecyclerView, AppCompatImageView imgWarning, ConstraintLayout infoContainer, TextView labelAmount, TextView labelHolding, TextView labelPrice, OptionContainerView optionContainer, TextView previewGuide, TextView price, TextView profit, NestedScrollView scroll, ConstraintLayout stockContainer, StockHolderCertificationView stockHolderCertification, TextView stockSync, TextView textEmptyMessage, TextView textSubtitle, TextView textTitle, TextView textTitleStockName, ToggleButtonView toggleButton, TextView tvProfit, TextView tvProfitRate, AppCompatTextView tvStockConnect, TextView tvSubtitleWarning, TextView tvTitleWarning, TextView updateAt, View viewCenter, View viewDivisionHoldingStock, View viewLine, ConstraintLayout warningTextContainer) {
        super(bindingComponent, root, 0);
        this.amount = amount;
        this.bodyDivider = bodyDivider;
        this.btnSave = btnSave;
        this.btnTxtSave = btnTxtSave;
        this.changeRate = changeRate;
        this.checkAll = checkAll;
        this.checkAllContainer = checkAllContainer;
        this.container = container;
        this.containerStockHolderCertification = containerStockHolderCertification;
        this.emptyStockContainer = emptyStockContainer;
        this.holdingStockRecyclerView = holdingStockRecyclerView;
        this.imgWarning = imgWarning;
        this.infoContainer = infoContainer;
        this.labelAmount = labelAmount;
        this.labelHolding = labelHolding;
        this.labelPrice = labelPrice;
        this.optionContainer = optionContainer;
        this.previewGuide = previewGuide;
        this.price = price;
        this.profit = profit;
        this.scroll = scroll;
        this.stockContainer = stockContainer;
        this.stockHolderCertification = stockHolderCertification;
        this.stockSync = stockSync;
        this.textEmptyMessage = textEmptyMessage;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.textTitleStockName = textTitleStockName;
        this.toggleButton = toggleButton;
        this.tvProfit = tvProfit;
        this.tvProfitRate = tvProfitRate;
        this.tvStockConnect = tvStockConnect;
        this.tvSubtitleWarning = tvSubtitleWarning;
        this.tvTitleWarning = tvTitleWarning;
        this.updateAt = updateAt;
        this.viewCenter = viewCenter;
        this.viewDivisionHoldingStock = viewDivisionHoldingStock;
        this.viewLine = viewLine;
        this.warningTextContainer = warningTextContainer;
    }
}
