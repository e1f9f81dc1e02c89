/*
 * Abstract data binding for the stock detail setting sheet layout, holding references to its views
 * and a bindable SettingSheetData variable. A concrete subclass implements setData to push that
 * data into the views.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StockDetailSettingSheetBinding extends ViewDataBinding {
    @Bindable
    protected SettingSheetData data;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final View spacer;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textSeven;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;

    public abstract void setData(SettingSheetData data);

    /**
     * The parameter order differs from the field declaration order, so callers must pass the views
     * in this parameter order, not field order.
     */
    protected StockDetailSettingSheetBinding(Object obj, View view, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, View spacer, TextView textSix, AppCompatImageView imageView, TextView textSeven, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        // Zero is the count of observable local fields, so this binding registers no field
        // listeners of its own.
        super(obj, view, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.spacer = spacer;
        this.textSix = textSix;
        this.imageView = imageView;
        this.textSeven = textSeven;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
    }
}
