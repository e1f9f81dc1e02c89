/*
 * Abstract binding for a stock list row that stores twenty-six views passed in by a subclass:
 * three images, nineteen text views and four plain views. It does nothing but hold them, and
 * passing 0 to super means the binding tracks no observable fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StockListItemBinding extends ViewDataBinding {
    /**
     * Text field types differ: one, three, nine, ten, eleven and eighteen are AppCompatTextView,
     * and the other thirteen are plain TextView. This matters when a view in the row is swapped
     * for another type.
     */
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final AppCompatTextView textEighteen;
    public final AppCompatTextView textEleven;
    public final AppCompatTextView textNine;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTen;
    public final AppCompatTextView textThree;
    public final TextView textEight;
    public final TextView textFifteen;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textFourteen;
    public final TextView textNineteen;
    public final TextView textSeven;
    public final TextView textSeventeen;
    public final TextView textSix;
    public final TextView textSixteen;
    public final TextView textThirteen;
    public final TextView textTwelve;
    public final TextView textTwo;
    public final View viewFour;
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;

    /**
     * Parameters do not follow the field order. After the three images come textOne to textEight,
     * then viewOne to viewThree, textNine to textFourteen, viewFour and textFifteen to
     * textNineteen. A subclass must pass views in exactly this order, because the types cannot
     * catch swaps among the many TextView parameters.
     */
    protected StockListItemBinding(Object obj, View view, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatTextView textOne, TextView textTwo, AppCompatTextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, View viewOne, View viewTwo, View viewThree, AppCompatTextView textNine, AppCompatTextView textTen, AppCompatTextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, View viewFour, TextView textFifteen, TextView textSixteen, TextView textSeventeen, AppCompatTextView textEighteen, TextView textNineteen) {
        super(obj, view, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.viewFour = viewFour;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
    }
}
