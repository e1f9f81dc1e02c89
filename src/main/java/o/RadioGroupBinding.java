package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of RadioGroupBindingImpl: one field per view that the layout binds.
 */
public abstract class RadioGroupBinding extends ViewDataBinding {
    public final RadioGroup radioGroup2;
    public final RadioButton radioButton4;
    public final RadioButton radioButton3;
    public final LinearLayout linearLayout33;
    public final LinearLayout linearLayout29;
    public final TextView textView34;
    public final TextView textView32;
    public final LinearLayout linearLayout30;
    public final LinearLayout linearLayout31;
    public final ImageView imageView5;
    public final TextView textView11;
    public final IncludedLayoutBinding include28;
    public final LinearLayout linearLayout27;
    public final TextView textView7;
    public final FrameLayout frameLayout1;
    public final LinearLayout linearLayout19;
    public final LinearLayout linearLayout12;
    public final TextView textView26;
    public final TextView textView22;
    public final LinearLayout linearLayout20;
    public final TextView textView21;
    public final TextView textView25;
    public final LinearLayout linearLayout23;
    public final TextView textView24;
    public final TextView textView10;
    public final TextView textView9;
    public final TextView textView15;
    public final LinearLayout linearLayout13;
    public final TextView textView14;
    public final TextView textView18;
    public final LinearLayout linearLayout16;
    public final TextView textView17;
    public final LinearLayout linearLayout8;
    public final View view6;

    protected RadioGroupBinding(Object bindingComponent, View root, RadioGroup radioGroup2, RadioButton radioButton4, RadioButton radioButton3, LinearLayout linearLayout33, LinearLayout linearLayout29, TextView textView34, TextView textView32, LinearLayout linearLayout30, LinearLayout linearLayout31, ImageView imageView5, TextView textView11, IncludedLayoutBinding include28, LinearLayout linearLayout27, TextView textView7, FrameLayout frameLayout1, LinearLayout linearLayout19, LinearLayout linearLayout12, TextView textView26, TextView textView22, LinearLayout linearLayout20, TextView textView21, TextView textView25, LinearLayout linearLayout23, TextView textView24, TextView textView10, TextView textView9, TextView textView15, LinearLayout linearLayout13, TextView textView14, TextView textView18, LinearLayout linearLayout16, TextView textView17, LinearLayout linearLayout8, View view6) {
        super(bindingComponent, root, 0);
        this.radioGroup2 = radioGroup2;
        this.radioButton4 = radioButton4;
        this.radioButton3 = radioButton3;
        this.linearLayout33 = linearLayout33;
        this.linearLayout29 = linearLayout29;
        this.textView34 = textView34;
        this.textView32 = textView32;
        this.linearLayout30 = linearLayout30;
        this.linearLayout31 = linearLayout31;
        this.imageView5 = imageView5;
        this.textView11 = textView11;
        this.include28 = include28;
        this.linearLayout27 = linearLayout27;
        this.textView7 = textView7;
        this.frameLayout1 = frameLayout1;
        this.linearLayout19 = linearLayout19;
        this.linearLayout12 = linearLayout12;
        this.textView26 = textView26;
        this.textView22 = textView22;
        this.linearLayout20 = linearLayout20;
        this.textView21 = textView21;
        this.textView25 = textView25;
        this.linearLayout23 = linearLayout23;
        this.textView24 = textView24;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.textView15 = textView15;
        this.linearLayout13 = linearLayout13;
        this.textView14 = textView14;
        this.textView18 = textView18;
        this.linearLayout16 = linearLayout16;
        this.textView17 = textView17;
        this.linearLayout8 = linearLayout8;
        this.view6 = view6;
    }
}
