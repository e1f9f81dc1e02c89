/*
 * Abstract data binding that holds final references to a layout's buttons, text views, frames,
 * linear layouts, image view, progress bar, edit text and tab layout. All of them are handed in
 * through one protected constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

public abstract class StockTopTabBinding extends ViewDataBinding {
    /**
     * Each view field is public and final and is set exactly once by the constructor, so callers
     * read views straight off the binding.
     */
    public final AppButton appButtonOne;
    public final AppButton appButtonThree;
    public final AppButton appButtonTwo;
    public final AppEditText appEditText;
    public final ActionButton buttonFive;
    public final ActionButton buttonFour;
    public final ActionButton buttonOne;
    public final ActionButton buttonThree;
    public final ActionButton buttonTwo;
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final AppCompatImageView imageView;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final ProgressBar progressBar;
    public final StockPlusTopTabLayout tabLayout;
    public final android.widget.TextView textEleven;
    public final AppCompatTextView textEight;
    public final AppCompatTextView textFive;
    public final android.widget.TextView textFour;
    public final AppCompatTextView textNine;
    public final android.widget.TextView textOne;
    public final AppCompatTextView textSeven;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textTen;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textTwo;

    /**
     * Parameters come in a fixed positional order that differs from the field declarations: three
     * AppButtons, the edit text, three frames, the image, five linear layouts, the progress bar,
     * the tab layout, four TextViews, six AppCompatTextViews, five ActionButtons and a last
     * TextView. A subclass must pass views in exactly that order, because many neighbours share a
     * type and a swap would still compile.
     */
    protected StockTopTabBinding(Object obj, View view, AppButton appCompatButton, AppButton appCompatButton2, AppButton appCompatButton3, AppEditText appCompatEditText, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ProgressBar progressBar, StockPlusTopTabLayout stockPlusTopTabLayout, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, ActionButton materialButton, ActionButton materialButton2, ActionButton materialButton3, ActionButton materialButton4, ActionButton materialButton5, android.widget.TextView textView5) {
        // The 0 tells ViewDataBinding there are no observable local fields to track for this
        // binding.
        super(obj, view, 0);
        this.appButtonOne = appCompatButton;
        this.appButtonTwo = appCompatButton2;
        this.appButtonThree = appCompatButton3;
        this.appEditText = appCompatEditText;
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.frameThree = frameLayout3;
        this.imageView = appCompatImageView;
        this.layoutOne = linearLayout;
        this.layoutTwo = linearLayout2;
        this.layoutThree = linearLayout3;
        this.layoutFour = linearLayout4;
        this.layoutFive = linearLayout5;
        this.progressBar = progressBar;
        this.tabLayout = stockPlusTopTabLayout;
        // The first four plain TextViews map to textOne through textFour, while textFive to
        // textTen take the AppCompatTextView parameters in order.
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = appCompatTextView;
        this.textSix = appCompatTextView2;
        this.textSeven = appCompatTextView3;
        this.textEight = appCompatTextView4;
        this.textNine = appCompatTextView5;
        this.textTen = appCompatTextView6;
        // The ActionButton parameters, named materialButton here, fill buttonOne to buttonFive in
        // order.
        this.buttonOne = materialButton;
        this.buttonTwo = materialButton2;
        this.buttonThree = materialButton3;
        this.buttonFour = materialButton4;
        this.buttonFive = materialButton5;
        // The last TextView parameter comes after the buttons but is stored as textEleven,
        // numbered after the AppCompatTextViews.
        this.textEleven = textView5;
    }
}
