/*
 * Holds direct references to every view of a data-binding layout and exposes some of them through
 * named getters for screen code. The layout has a price chart, three edit fields, plus and minus
 * image buttons and a block of text views. A concrete subclass passes each view to the protected
 * constructor once, and the constructor stores it in a final field. Nothing here inflates,
 * observes or updates views. The getters only choose which stored field to return, so which
 * constructor argument lands in which field decides what every caller of the matching getter
 * touches.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.ChartLayout;

/**
 * Abstract, so only a subclass can create it; ViewDataBinding supplies the root view handling,
 * such as getRoot.
 */
public abstract class ChartScreenBinding extends ViewDataBinding {
    /**
     * Each field holds exactly the view passed in the matching constructor parameter and never
     * changes afterwards; the numeric suffixes only reflect parameter order.
     */
    public final AppCompatTextView textView1;
    public final ChartLayout chartLayout;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final LinearLayout linearLayout;
    /**
     * No getter exposes this view or chartIndicatorView; the toolbar, the three plain views and
     * several text and image views are likewise reached only through their public fields.
     */
    public final app.TagView chartSettingsView;
    public final View view1;
    public final View view2;
    public final View view3;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    /**
     * Backs getNameField, while editText2 and editText3 back getPriceField and getRateField.
     */
    public final AppCompatEditText editText1;
    public final ConstraintLayout constraintLayout3;
    public final ImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatTextView textView2;
    public final AppCompatEditText editText2;
    public final ConstraintLayout constraintLayout4;
    public final AppCompatEditText editText3;
    public final AppCompatTextView textView3;
    public final ConstraintLayout constraintLayout5;
    public final AppCompatTextView textView4;
    public final SegmentedToggleView chartIndicatorView;
    public final Toolbar toolbar;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatImageView imageView6;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;

    /**
     * Arguments are positional and many share a type, so swapping two text views at the call site
     * still compiles but silently changes which view each getter returns.
     */
    protected ChartScreenBinding(Object obj, View view, AppCompatTextView textView1, ChartLayout chartLayout, RelativeLayout relativeLayout, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, LinearLayout linearLayout, app.TagView chartSettingsView, View view1, View view2, View view3, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatEditText editText1, ConstraintLayout constraintLayout3, ImageView imageView4, AppCompatImageView imageView5, AppCompatTextView textView2, AppCompatEditText editText2, ConstraintLayout constraintLayout4, AppCompatEditText editText3, AppCompatTextView textView3, ConstraintLayout constraintLayout5, AppCompatTextView textView4, SegmentedToggleView chartIndicatorView, Toolbar toolbar, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15, AppCompatImageView imageView6, AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18, AppCompatTextView textView19, AppCompatTextView textView20) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding tracks no
        // observable data and only the stored view references matter.
        super(obj, view, 0);
        this.textView1 = textView1;
        this.chartLayout = chartLayout;
        this.relativeLayout = relativeLayout;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout = linearLayout;
        this.chartSettingsView = chartSettingsView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.editText1 = editText1;
        this.constraintLayout3 = constraintLayout3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView2 = textView2;
        this.editText2 = editText2;
        this.constraintLayout4 = constraintLayout4;
        this.editText3 = editText3;
        this.textView3 = textView3;
        this.constraintLayout5 = constraintLayout5;
        this.textView4 = textView4;
        this.chartIndicatorView = chartIndicatorView;
        this.toolbar = toolbar;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.imageView6 = imageView6;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
    }

    // The alarm edit screen's names for its views (layout/activity_alarm_modify, in the order the
    // binding's slots take them).

    /** target_price_edit_text: the alarm's price. */
    public AppCompatEditText getPriceField() { return editText2; }

    /** target_rate_edit_text: the alarm's rate against the current price. */
    public AppCompatEditText getRateField() { return editText3; }

    /** memo: the alarm's memo. */
    public AppCompatEditText getNameField() { return editText1; }

    /** tv_trade_price: the current price. */
    public AppCompatTextView getTargetPriceField() { return textView20; }

    /** tv_name: the stock's name. */
    public AppCompatTextView getTitleText() { return textView15; }

    /** tv_rate: the change against the previous close. */
    public AppCompatTextView getSubtitleText() { return textView16; }

    /** container_52w with its high and low values. */
    public ConstraintLayout getUpperContainer() { return constraintLayout1; }

    /**
     * Returns textView7; like the other getters it does no lookup, so the result is whatever view
     * the subclass passed for that slot.
     */
    public AppCompatTextView getUpperPrimaryText() { return textView7; }

    /**
     * Returns textView9; because the field is final, repeated calls give the same view instance.
     */
    public AppCompatTextView getUpperSecondaryText() { return textView9; }

    /** container_day_trade_price_data with the day's opening, high and low values. */
    public ConstraintLayout getLowerContainer() { return constraintLayout2; }

    /**
     * Returns textView18, which comes after textView11 and textView13 in constructor order, so
     * getter order and slot order differ here.
     */
    public AppCompatTextView getLowerPrimaryText() { return textView18; }

    /**
     * Returns textView11.
     */
    public AppCompatTextView getLowerSecondaryText() { return textView11; }

    /**
     * Returns textView13.
     */
    public AppCompatTextView getLowerTertiaryText() { return textView13; }

    /** chart: the price chart. */
    public ChartLayout getChart() { return chartLayout; }

    /** chart_title_layout: opens and closes the chart's option toggles. */
    public RelativeLayout getToggleButton() { return relativeLayout; }

    /** setting: the chart settings. */
    public AppCompatImageView getFenvoZaButton() { return imageView5; }

    /** memo_select. */
    public ImageView getSymbolButton() { return imageView4; }

    /** container_info: the stock's price section. */
    public LinearLayout getContentLayout() { return linearLayout; }

    /** cancel. */
    public AppCompatTextView getCloseButton() { return textView1; }

    /** submit. */
    public AppCompatTextView getConfirmButton() { return textView2; }

    /** img_minus and img_plus: one price tick down or up. */
    public AppCompatImageView getRemoveButton() { return imageView2; }

    /**
     * The plus half of the pair described above: imageView3 directly follows the minus button's
     * imageView2 in constructor order.
     */
    public AppCompatImageView getAddButton() { return imageView3; }

    /** target_rate_edit_text_percent: the rate field's unit. */
    public AppCompatTextView getTargetLabel() { return textView3; }

    /** toolbar_title_only_title_textview: the screen's title. */
    public AppCompatTextView getHighText() { return textView5; }
}
