/*
 * Data binding for a trader detail sub-header row, holding references to its text views, dividers,
 * icons, guideline and five labels, plus one bindable SubHeaderItem. A subclass constructor
 * receives every view and stores each in a final field. inflate is the entry point that builds the
 * row from its layout with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTraderHeaderBinding extends ViewDataBinding {
    public final View badge;
    public final View bottomSpacer;
    public final android.widget.TextView changeText;
    public final LinearLayout container;
    public final android.widget.TextView codeText;
    public final View endIcon;
    public final View firstDivider;
    public final View footerDivider;
    public final Guideline guideline;
    public final android.widget.TextView labelFive;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelTwo;
    /**
     * Bindable row model; this class declares no setter for it.
     */
    @Bindable
    protected SealedItem.SubHeaderItem item;
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final View rowBackground;
    public final View rowDivider;
    public final View secondDivider;
    public final View separator;
    public final View startIcon;
    public final View stripe;
    public final View topDivider;
    public final android.widget.TextView volumeText;

    /**
     * Parameter order differs from field declaration order, so callers must pass views in this
     * order: guideline first, then topDivider, the texts, dividers and icons, and the five labels
     * last. Swapping two views of the same type compiles but wires the wrong view.
     */
    protected DetailTraderHeaderBinding(Object bindingComponent, View root, Guideline guideline, View topDivider,
            android.widget.TextView nameText, android.widget.TextView codeText, android.widget.TextView priceText,
            android.widget.TextView changeText, android.widget.TextView volumeText, View firstDivider,
            LinearLayout container, View secondDivider, View startIcon, View endIcon, View badge, View stripe,
            View separator, View rowBackground, View rowDivider, View bottomSpacer, View footerDivider,
            android.widget.TextView labelOne, android.widget.TextView labelTwo, android.widget.TextView labelThree,
            android.widget.TextView labelFour, android.widget.TextView labelFive) {
        // The 0 tells ViewDataBinding there are no local observable fields to track for this
        // layout.
        super(bindingComponent, root, 0);
        this.guideline = guideline;
        this.topDivider = topDivider;
        this.nameText = nameText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.firstDivider = firstDivider;
        this.container = container;
        this.secondDivider = secondDivider;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.badge = badge;
        this.stripe = stripe;
        this.separator = separator;
        this.rowBackground = rowBackground;
        this.rowDivider = rowDivider;
        this.bottomSpacer = bottomSpacer;
        this.footerDivider = footerDivider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    public static DetailTraderHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the row is not added to viewGroup here; viewGroup only
        // provides layout parameters, and the caller attaches the view.
        return (DetailTraderHeaderBinding) ViewDataBinding
        	.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_detail_trader_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
