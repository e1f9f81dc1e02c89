package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fcl.garnetec.ChartView;

/**
 * Holds direct references to the views in one inflated chart layout; every field is final and set
 * once, in constructor order.
 */
public abstract class ChartScreenBindingWithPeriods extends ViewDataBinding {

    public final LinearLayout bottomLayout;

    public final TextView changeText;

    public final View divider;

    public final TextView statusText;

    public final ImageView arrowImage;

    public final TextView labelText;

    public final TextView hintText;

    public final TextView timeText;

    public final ChartView chartView;

    public final TextView noteText;

    public final LinearLayout summaryLayout;

    public final TextView extraText;

    public final LinearLayout legendLayout;

    public final TextView closeText;

    public final FrameLayout chartContainer;

    public final TextView titleText;

    public final LinearLayout rootLayout;

    public final TextView footerText;

    public final LinearLayout optionsLayout;

    public final LinearLayout footerLayout;

    public final TextView lowText;

    public final LinearLayout intervalLayout;

    public final TextView priceText;

    public final LinearLayout periodLayout;

    public final ImageView closeImage;

    public final TextView highText;

    public final TextView detailText;

    public final TextView valueText;

    public final TextView dateText;

    public final TextView volumeText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final View separator;

    public final TextView openText;

    public final LinearLayout indicatorLayout;

    /**
     * Argument order differs from field declaration order, so the caller must pass views in
     * exactly this parameter order or references land in the wrong fields.
     */
    protected ChartScreenBindingWithPeriods(Object _bindingComponent, View _root, LinearLayout rootLayout, FrameLayout chartContainer, ChartView chartView, LinearLayout periodLayout, LinearLayout intervalLayout, LinearLayout indicatorLayout, LinearLayout optionsLayout, LinearLayout legendLayout, View divider, ImageView arrowImage, ImageView closeImage, LinearLayout summaryLayout, TextView priceText, TextView changeText, TextView highText, TextView lowText, TextView openText, TextView closeText, TextView volumeText, TextView valueText, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, TextView labelText, TextView amountText, TextView noteText, TextView statusText, TextView detailText, TextView footerText, TextView extraText, View separator, TextView hintText, LinearLayout bottomLayout, LinearLayout footerLayout) {
        // The 0 passed to the base class is the count of observable local fields, so this binding
        // tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.chartContainer = chartContainer;
        this.chartView = chartView;
        this.periodLayout = periodLayout;
        this.intervalLayout = intervalLayout;
        this.indicatorLayout = indicatorLayout;
        this.optionsLayout = optionsLayout;
        this.legendLayout = legendLayout;
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.summaryLayout = summaryLayout;
        this.priceText = priceText;
        this.changeText = changeText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        this.volumeText = volumeText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.extraText = extraText;
        this.separator = separator;
        this.hintText = hintText;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
    }

}
