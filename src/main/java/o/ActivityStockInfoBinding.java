/*
 * Abstract view-binding holder for a layout made of one image, three linear layouts, six number
 * pickers and four text views, each kept in a public final field. A generated subclass builds it
 * and passes the views to the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStockInfoBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final NumberPicker pickerFirst;
    public final NumberPicker pickerSecond;
    public final NumberPicker pickerThird;
    public final NumberPicker pickerFourth;
    public final NumberPicker pickerFifth;
    public final NumberPicker pickerSixth;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final LinearLayout llLast;

    /**
     * Parameters map by position, so the last LinearLayout argument goes to llLast, not next to
     * llFirst and llSecond. Reordering the arguments would silently swap views of the same type.
     */
    protected ActivityStockInfoBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, NumberPicker numberPicker, NumberPicker numberPicker2, NumberPicker numberPicker3, NumberPicker numberPicker4, NumberPicker numberPicker5, NumberPicker numberPicker6, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout3) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.ivImage = imageView;
        this.llFirst = linearLayout;
        this.llSecond = linearLayout2;
        this.pickerFirst = numberPicker;
        this.pickerSecond = numberPicker2;
        this.pickerThird = numberPicker3;
        this.pickerFourth = numberPicker4;
        this.pickerFifth = numberPicker5;
        this.pickerSixth = numberPicker6;
        this.tvFirst = textView;
        this.tvSecond = textView2;
        this.tvThird = textView3;
        this.tvFourth = textView4;
        this.llLast = linearLayout3;
    }
}
