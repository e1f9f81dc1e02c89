/*
 * Holds the view references for an order-settings screen. These include a header, a panel and a
 * footer taken from included layouts, a radio group with two radio buttons, two check boxes, three
 * included order rows and three buttons. The rest are text views for labels, values, fee and
 * messages. Six boxed Boolean flags are @Bindable state: a concrete subclass implements their
 * setters, and the getters here return the stored field as is. Every view reference is final and
 * is assigned once in the constructor.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TradeOrderSettingsBinding extends ViewDataBinding {

    /**
     * Nested binding for an included layout; includedPanel, the three rows and includedFooterTwo
     * work the same way, reached through their own binding objects.
     */
    public final OrderSettingsHeaderBinding includedHeader;

    public final Button confirmButton;

    public final OrderPanelBinding includedPanel;

    public final RadioButton radioFirst;

    public final RadioGroup radioGroup;

    public final RadioButton radioSecond;

    public final CheckBox checkFirst;

    public final CheckBox checkSecond;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final TextView textRepresentative;

    public final TextView textSeparator;

    public final LinearLayout layoutContainer;

    public final OrderRowBinding includedRowOne;

    public final OrderRowBinding includedRowTwo;

    /**
     * The three row bindings share one type, so they differ only by field; code that loops over
     * rows must keep One, Two, Three in order.
     */
    public final OrderRowBinding includedRowThree;

    public final Button buttonOne;

    public final Button buttonTwo;

    public final Button buttonThree;

    public final OrderPanelBinding includedFooterTwo;

    public final TextView textDelete;

    public final LinearLayout feeRow;

    public final TextView textFee;

    public final TextView textHead;

    public final TextView textMessage;

    public final TextView textLabelOne;

    public final TextView textLabelTwo;

    public final TextView textValueOne;

    public final TextView textValueTwo;

    public final TextView textValueThree;

    public final TextView textValueFour;

    /**
     * Each flag is a boxed Boolean, so besides true and false it can hold null, which is its value
     * until a subclass assigns it.
     */
    @Bindable
    protected Boolean fourthChecked;

    @Bindable
    protected Boolean sixthChecked;

    @Bindable
    protected Boolean firstChecked;

    @Bindable
    protected Boolean fifthChecked;

    @Bindable
    protected Boolean thirdChecked;

    @Bindable
    protected Boolean secondChecked;

    /**
     * Every argument is positional and many share a type, so a subclass that swaps two TextViews,
     * Buttons or LinearLayouts still compiles but wires the wrong view into the field; keep the
     * argument order matching the field list.
     */
    protected TradeOrderSettingsBinding(Object _bindingComponent,
                                        View _root,
                                        OrderSettingsHeaderBinding includedHeader,
                                        Button confirmButton,
                                        OrderPanelBinding includedPanel,
                                        RadioButton radioFirst,
                                        RadioGroup radioGroup,
                                        RadioButton radioSecond,
                                        CheckBox checkFirst,
                                        CheckBox checkSecond,
                                        LinearLayout layoutFirst,
                                        LinearLayout layoutSecond,
                                        TextView textRepresentative,
                                        TextView textSeparator,
                                        LinearLayout layoutContainer,
                                        OrderRowBinding includedRowOne,
                                        OrderRowBinding includedRowTwo,
                                        OrderRowBinding includedRowThree,
                                        Button buttonOne,
                                        Button buttonTwo,
                                        Button buttonThree,
                                        OrderPanelBinding includedFooterTwo,
                                        TextView textDelete,
                                        LinearLayout feeRow,
                                        TextView textFee,
                                        TextView textHead,
                                        TextView textMessage,
                                        TextView textLabelOne,
                                        TextView textLabelTwo,
                                        TextView textValueOne,
                                        TextView textValueTwo,
                                        TextView textValueThree,
                                        TextView textValueFour
    ) {
        // The 1 given to ViewDataBinding sets aside one local observer slot.
        super(_bindingComponent, _root, 1);
        this.includedHeader = includedHeader;
        this.confirmButton = confirmButton;
        this.includedPanel = includedPanel;
        this.radioFirst = radioFirst;
        this.radioGroup = radioGroup;
        this.radioSecond = radioSecond;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textRepresentative = textRepresentative;
        this.textSeparator = textSeparator;
        this.layoutContainer = layoutContainer;
        this.includedRowOne = includedRowOne;
        this.includedRowTwo = includedRowTwo;
        this.includedRowThree = includedRowThree;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.includedFooterTwo = includedFooterTwo;
        this.textDelete = textDelete;
        this.feeRow = feeRow;
        this.textFee = textFee;
        this.textHead = textHead;
        this.textMessage = textMessage;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textValueOne = textValueOne;
        this.textValueTwo = textValueTwo;
        this.textValueThree = textValueThree;
        this.textValueFour = textValueFour;
    }

    /**
     * The setters are abstract, so a subclass decides how each value is stored and applied. The
     * protected fields are reachable only from subclasses and this package, so other callers go
     * through these methods.
     */
    public abstract void setFourthChecked(Boolean fourthChecked);
    public abstract void setSixthChecked(Boolean sixthChecked);
    public abstract void setFirstChecked(Boolean firstChecked);
    public abstract void setFifthChecked(Boolean fifthChecked);
    public abstract void setThirdChecked(Boolean thirdChecked);
    public abstract void setSecondChecked(Boolean secondChecked);

    /**
     * Returns the stored flag unchanged, which may be null; unboxing it into a boolean without a
     * null check throws NullPointerException.
     */
    public final Boolean getFourthChecked() {
        return fourthChecked;
    }

    public final Boolean getSixthChecked() {
        return sixthChecked;
    }

    public final Boolean getFirstChecked() {
        return firstChecked;
    }

    /**
     * Like the other getters, this reads the field directly and triggers no binding work.
     */
    public final Boolean getThirdChecked() {
        return thirdChecked;
    }

    public final Boolean getSecondChecked() {
        return secondChecked;
    }
}
