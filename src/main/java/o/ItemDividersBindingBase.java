package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("DataFlowIssue")
public abstract class ItemDividersBindingBase extends ViewDataBinding {

    /**
     * Bindable fields expose predefinedCategories and keyframeModel to subclasses, which handle
     * rebinding.
     */
    @Bindable
    protected CategoryModel predefinedCategories;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final View divider7;

    public final View divider8;

    @Bindable
    protected KeyframeModel keyframeModel;

    public final AppCompatImageView icon;

    /**
     * header is kept as a HeaderModel, not a View, unlike the other members.
     */
    public final HeaderModel header;

    public final AppCompatTextView labelOne;

    public final TextView valueThree;

    public final AppCompatTextView labelTwo;

    public final TextView valueFour;

    public final AppCompatTextView valueFive;

    public final TextView valueSix;

    public final AppCompatTextView valueSeven;

    public final TextView valueEight;

    public final TextView valueNine;

    public final TextView valueTen;

    public final TextView titleOne;

    public final TextView valueOne;

    public final TextView titleTwo;

    public final TextView valueTwo;

    protected ItemDividersBindingBase(Object bindingComponent, View root, View divider1, View divider2, View divider3,
            View divider4, View divider5, View divider6, View divider7, View divider8, AppCompatTextView labelOne,
            AppCompatTextView labelTwo, TextView valueThree, TextView valueFour, AppCompatTextView valueFive,
            TextView valueSix, AppCompatTextView valueSeven, TextView valueEight, TextView valueNine,
            TextView valueTen, TextView titleOne, TextView valueOne, TextView titleTwo, TextView valueTwo,
            AppCompatImageView icon, HeaderModel header) {
        // Passes 1 as the count of observable fields the binding tracks.
        super(bindingComponent, root, 1);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.titleOne = titleOne;
        this.valueOne = valueOne;
        this.titleTwo = titleTwo;
        this.valueTwo = valueTwo;
        this.icon = icon;
        this.header = header;
    }
}
