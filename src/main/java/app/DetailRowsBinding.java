/*
 * Data-binding holder for a detail layout built from a title, a subtitle, seventeen row layouts,
 * thirty-two value texts and a footer. Each view reference is handed in once through the
 * constructor and kept in a public final field, so callers reach the views without lookups. The
 * bound data is a single DetailRowsItem held in the protected item field. Only a concrete subclass
 * can set it, through setItem.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowsBinding extends ViewDataBinding {
    @Bindable
    protected DetailRowsItem item;
    /**
     * Header views: the constructor fills titleText from its first TextView argument and
     * subtitleText from its second.
     */
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Row containers 1 to 17 take, in order, the LinearLayout arguments linearLayout through
     * linearLayout17.
     */
    public final LinearLayout rowLayout1;
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout3;
    public final LinearLayout rowLayout4;
    public final LinearLayout rowLayout5;
    public final LinearLayout rowLayout6;
    public final LinearLayout rowLayout7;
    public final LinearLayout rowLayout8;
    public final LinearLayout rowLayout9;
    public final LinearLayout rowLayout10;
    public final LinearLayout rowLayout11;
    public final LinearLayout rowLayout12;
    public final LinearLayout rowLayout13;
    public final LinearLayout rowLayout14;
    public final LinearLayout rowLayout15;
    public final LinearLayout rowLayout16;
    public final LinearLayout rowLayout17;
    /**
     * Value texts are shifted by two against the constructor arguments because textView and
     * textView2 go to the header. For example, valueText1 is textView3, valueText10 is textView12
     * and valueText32 is textView34.
     */
    public final android.widget.TextView valueText1;
    public final android.widget.TextView valueText2;
    public final android.widget.TextView valueText3;
    public final android.widget.TextView valueText4;
    public final android.widget.TextView valueText5;
    public final android.widget.TextView valueText6;
    public final android.widget.TextView valueText7;
    public final android.widget.TextView valueText8;
    public final android.widget.TextView valueText9;
    public final android.widget.TextView valueText10;
    public final android.widget.TextView valueText11;
    public final android.widget.TextView valueText12;
    public final android.widget.TextView valueText13;
    public final android.widget.TextView valueText14;
    public final android.widget.TextView valueText15;
    public final android.widget.TextView valueText16;
    public final android.widget.TextView valueText17;
    public final android.widget.TextView valueText18;
    public final android.widget.TextView valueText19;
    public final android.widget.TextView valueText20;
    public final android.widget.TextView valueText21;
    public final android.widget.TextView valueText22;
    public final android.widget.TextView valueText23;
    public final android.widget.TextView valueText24;
    public final android.widget.TextView valueText25;
    public final android.widget.TextView valueText26;
    public final android.widget.TextView valueText27;
    public final android.widget.TextView valueText28;
    public final android.widget.TextView valueText29;
    public final android.widget.TextView valueText30;
    public final android.widget.TextView valueText31;
    public final android.widget.TextView valueText32;
    /**
     * The footer views come last in the constructor as linearLayout18 and textView35.
     */
    public final LinearLayout footerLayout;
    public final android.widget.TextView footerText;

    /**
     * Arguments must come in exactly this order. Many share a type, so swapping two of them still
     * compiles but wires the wrong view to a field.
     */
    protected DetailRowsBinding(Object obj, View view, android.widget.TextView textView, android.widget.TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8, android.widget.TextView textView9, android.widget.TextView textView10, android.widget.TextView textView11, android.widget.TextView textView12, android.widget.TextView textView13, android.widget.TextView textView14, android.widget.TextView textView15, android.widget.TextView textView16, android.widget.TextView textView17, android.widget.TextView textView18, android.widget.TextView textView19, android.widget.TextView textView20, android.widget.TextView textView21, android.widget.TextView textView22, android.widget.TextView textView23, android.widget.TextView textView24, android.widget.TextView textView25, android.widget.TextView textView26, android.widget.TextView textView27, android.widget.TextView textView28, android.widget.TextView textView29, android.widget.TextView textView30, android.widget.TextView textView31, android.widget.TextView textView32, android.widget.TextView textView33, android.widget.TextView textView34, LinearLayout linearLayout18, android.widget.TextView textView35) {
        // The trailing 0 is the local field count passed to ViewDataBinding, so this binding
        // registers no observable fields of its own.
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.rowLayout1 = linearLayout;
        this.rowLayout2 = linearLayout2;
        this.rowLayout3 = linearLayout3;
        this.rowLayout4 = linearLayout4;
        this.rowLayout5 = linearLayout5;
        this.rowLayout6 = linearLayout6;
        this.rowLayout7 = linearLayout7;
        this.rowLayout8 = linearLayout8;
        this.rowLayout9 = linearLayout9;
        this.rowLayout10 = linearLayout10;
        this.rowLayout11 = linearLayout11;
        this.rowLayout12 = linearLayout12;
        this.rowLayout13 = linearLayout13;
        this.rowLayout14 = linearLayout14;
        this.rowLayout15 = linearLayout15;
        this.rowLayout16 = linearLayout16;
        this.rowLayout17 = linearLayout17;
        this.valueText1 = textView3;
        this.valueText2 = textView4;
        this.valueText3 = textView5;
        this.valueText4 = textView6;
        this.valueText5 = textView7;
        this.valueText6 = textView8;
        this.valueText7 = textView9;
        this.valueText8 = textView10;
        this.valueText9 = textView11;
        this.valueText10 = textView12;
        this.valueText11 = textView13;
        this.valueText12 = textView14;
        this.valueText13 = textView15;
        this.valueText14 = textView16;
        this.valueText15 = textView17;
        this.valueText16 = textView18;
        this.valueText17 = textView19;
        this.valueText18 = textView20;
        this.valueText19 = textView21;
        this.valueText20 = textView22;
        this.valueText21 = textView23;
        this.valueText22 = textView24;
        this.valueText23 = textView25;
        this.valueText24 = textView26;
        this.valueText25 = textView27;
        this.valueText26 = textView28;
        this.valueText27 = textView29;
        this.valueText28 = textView30;
        this.valueText29 = textView31;
        this.valueText30 = textView32;
        this.valueText31 = textView33;
        this.valueText32 = textView34;
        // linearLayout18 is the one LinearLayout argument that is not a row, which keeps the row
        // count at seventeen.
        this.footerLayout = linearLayout18;
        this.footerText = textView35;
    }

    /**
     * The concrete binding implements this, and it is the only way the item reaches this holder,
     * since no setter is defined here.
     */
    public abstract void setItem(DetailRowsItem item);
}
