package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of KeypadBinding: the views it maps from its layout.
 */
public abstract class KeypadBindingBase extends ViewDataBinding {
    public final LinearLayout amountSampleLayout;
    public final TextView clear;
    public final TextView close;
    public final AppCompatImageView delete;
    public final TextView fn;
    public final TextView num0;
    public final TextView num00;
    public final TextView num1;
    public final TextView num2;
    public final TextView num3;
    public final TextView num4;
    public final TextView num5;
    public final TextView num6;
    public final TextView num7;
    public final TextView num8;
    public final TextView num9;
    public final TextView sample1;
    public final TextView sample2;
    public final TextView sample3;
    public final TextView sample4;

    protected KeypadBindingBase(Object bindingComponent, View root, LinearLayout amountSampleLayout, TextView clear, TextView close, AppCompatImageView delete, TextView fn, TextView num0, TextView num00, TextView num1, TextView num2, TextView num3, TextView num4, TextView num5, TextView num6, TextView num7, TextView num8, TextView num9, TextView sample1, TextView sample2, TextView sample3, TextView sample4) {
        super(bindingComponent, root, 0);
        this.amountSampleLayout = amountSampleLayout;
        this.clear = clear;
        this.close = close;
        this.delete = delete;
        this.fn = fn;
        this.num0 = num0;
        this.num00 = num00;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.sample1 = sample1;
        this.sample2 = sample2;
        this.sample3 = sample3;
        this.sample4 = sample4;
    }
}
