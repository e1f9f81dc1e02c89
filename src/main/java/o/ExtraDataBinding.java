/*
 * Data-binding base holding references to a detail-style layout. It has fourteen TextViews, ten
 * LinearLayouts and a nested DetailBinding, all supplied positionally by a generated subclass. No
 * logic runs here, and each field is assigned once in the constructor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExtraDataBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final android.widget.TextView amountText;
    public final LinearLayout buttonLayout;
    public final android.widget.TextView codeText;
    public final android.widget.TextView countText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView descriptionText;
    /**
     * A binding object for a nested layout, not a plain View, so its own views are reached through
     * it.
     */
    public final DetailBinding detailBinding;
    public final LinearLayout detailLayout;
    public final LinearLayout extraLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView noteText;
    public final LinearLayout priceLayout;
    public final android.widget.TextView quantityText;
    public final LinearLayout rowLayout;
    public final android.widget.TextView statusText;
    public final android.widget.TextView subtitleText;
    public final LinearLayout summaryLayout;
    public final LinearLayout tagLayout;
    public final android.widget.TextView timeText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView valueText;

    /**
     * Parameter order differs from the field declarations and mixes TextViews with LinearLayouts.
     * Adjacent arguments of the same type can be swapped without any compile error, so the
     * assignment order below is the only mapping between slots and fields. For example, textView6
     * becomes statusText, while linearLayout3, the next parameter, becomes rowLayout.
     */
    protected ExtraDataBinding(Object obj, View view, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, LinearLayout linearLayout, LinearLayout linearLayout2, android.widget.TextView textView6, LinearLayout linearLayout3, DetailBinding detailBinding, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, android.widget.TextView textView7, LinearLayout linearLayout7, android.widget.TextView textView8, android.widget.TextView textView9, LinearLayout linearLayout8, android.widget.TextView textView10, android.widget.TextView textView11, LinearLayout linearLayout9, android.widget.TextView textView12, android.widget.TextView textView13, LinearLayout linearLayout10, android.widget.TextView textView14) {
        // A zero here reserves no local observable field slots.
        super(obj, view, 0);
        this.nameText = textView;
        this.valueText = textView2;
        this.unitText = textView3;
        this.descriptionText = textView4;
        this.titleText = textView5;
        this.headerLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.statusText = textView6;
        this.rowLayout = linearLayout3;
        // Stored directly, like the views around it.
        this.detailBinding = detailBinding;
        this.detailLayout = linearLayout4;
        this.extraLayout = linearLayout5;
        this.buttonLayout = linearLayout6;
        this.dateText = textView7;
        this.priceLayout = linearLayout7;
        this.quantityText = textView8;
        this.amountText = textView9;
        this.actionLayout = linearLayout8;
        this.subtitleText = textView10;
        this.countText = textView11;
        this.summaryLayout = linearLayout9;
        this.noteText = textView12;
        this.timeText = textView13;
        this.tagLayout = linearLayout10;
        this.codeText = textView14;
    }
}
