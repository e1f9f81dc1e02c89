package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the average-down profit summary: current and expected average buy price, quantity and profit rows with their labels, change arrows and dividers; it binds no variables.
 */
public abstract class ProfitSummaryBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView arrow1;
    public final androidx.appcompat.widget.AppCompatImageView arrow2;
    public final androidx.appcompat.widget.AppCompatImageView arrow3;
    public final androidx.appcompat.widget.AppCompatTextView averageBuyPrice;
    public final android.widget.TextView averageBuyPriceChangePrice;
    public final androidx.appcompat.widget.AppCompatTextView buyQuantity;
    public final android.widget.TextView buyQuantityChangeQuantity;
    public final android.widget.TextView convertedAverageBuyPrice;
    public final android.widget.TextView convertedExpectedAverageBuyPrice;
    public final android.widget.TextView convertedExpectedProfitPrice;
    public final android.widget.TextView convertedProfitPrice;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final androidx.appcompat.widget.AppCompatTextView expectedAverageBuyPrice;
    public final androidx.appcompat.widget.AppCompatTextView expectedBuyQuantity;
    public final androidx.appcompat.widget.AppCompatTextView expectedProfit;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final View label3Dummy;
    public final android.widget.TextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final androidx.appcompat.widget.AppCompatTextView profit;
    public final android.widget.TextView profitRateChangeRate;

    protected ProfitSummaryBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView arrow1, androidx.appcompat.widget.AppCompatImageView arrow2, androidx.appcompat.widget.AppCompatImageView arrow3, androidx.appcompat.widget.AppCompatTextView averageBuyPrice, android.widget.TextView averageBuyPriceChangePrice, androidx.appcompat.widget.AppCompatTextView buyQuantity, android.widget.TextView buyQuantityChangeQuantity, android.widget.TextView convertedAverageBuyPrice, android.widget.TextView convertedExpectedAverageBuyPrice, android.widget.TextView convertedExpectedProfitPrice, android.widget.TextView convertedProfitPrice, View divider1, View divider2, View divider3, androidx.appcompat.widget.AppCompatTextView expectedAverageBuyPrice, androidx.appcompat.widget.AppCompatTextView expectedBuyQuantity, androidx.appcompat.widget.AppCompatTextView expectedProfit, android.widget.TextView label1, android.widget.TextView label2, android.widget.TextView label3, View label3Dummy, android.widget.TextView label4, android.widget.TextView label5, android.widget.TextView label6, androidx.appcompat.widget.AppCompatTextView profit, android.widget.TextView profitRateChangeRate) {
        super(bindingComponent, root, 0);
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.averageBuyPrice = averageBuyPrice;
        this.averageBuyPriceChangePrice = averageBuyPriceChangePrice;
        this.buyQuantity = buyQuantity;
        this.buyQuantityChangeQuantity = buyQuantityChangeQuantity;
        this.convertedAverageBuyPrice = convertedAverageBuyPrice;
        this.convertedExpectedAverageBuyPrice = convertedExpectedAverageBuyPrice;
        this.convertedExpectedProfitPrice = convertedExpectedProfitPrice;
        this.convertedProfitPrice = convertedProfitPrice;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.expectedAverageBuyPrice = expectedAverageBuyPrice;
        this.expectedBuyQuantity = expectedBuyQuantity;
        this.expectedProfit = expectedProfit;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label3Dummy = label3Dummy;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.profit = profit;
        this.profitRateChangeRate = profitRateChangeRate;
    }
}
