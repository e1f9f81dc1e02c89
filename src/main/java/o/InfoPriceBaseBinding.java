package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of InfoPriceBinding: the views it maps from its layout.
 */
public abstract class InfoPriceBaseBinding extends ViewDataBinding {
    public final View divider01;
    public final View divider02;
    public final TextView infoPrice03;
    public final TextView infoPrice031;
    public final TextView infoPrice04;
    public final TextView infoPrice041;
    public final TextView infoPrice05;
    public final TextView infoPrice06;
    public final TextView infoPrice07;
    public final TextView infoPrice08;
    public final TextView infoPrice10;
    public final TextView infoPrice11;
    public final TextView infoPrice14;
    public final TextView labelInfoPrice03;
    public final TextView labelInfoPrice04;
    public final AppCompatTextView labelInfoPrice05;
    public final AppCompatTextView labelInfoPrice06;
    public final AppCompatTextView labelInfoPrice07;
    public final TextView labelInfoPrice11;
    public final TextView labelInfoPrice12;
    public final TextView labelInfoPrice14;

    protected InfoPriceBaseBinding(Object bindingComponent, View root, View divider01, View divider02, TextView infoPrice03, TextView infoPrice031, TextView infoPrice04, TextView infoPrice041, TextView infoPrice05, TextView infoPrice06, TextView infoPrice07, TextView infoPrice08, TextView infoPrice10, TextView infoPrice11, TextView infoPrice14, TextView labelInfoPrice03, TextView labelInfoPrice04, AppCompatTextView labelInfoPrice05, AppCompatTextView labelInfoPrice06, AppCompatTextView labelInfoPrice07, TextView labelInfoPrice11, TextView labelInfoPrice12, TextView labelInfoPrice14) {
        super(bindingComponent, root, 0);
        this.divider01 = divider01;
        this.divider02 = divider02;
        this.infoPrice03 = infoPrice03;
        this.infoPrice031 = infoPrice031;
        this.infoPrice04 = infoPrice04;
        this.infoPrice041 = infoPrice041;
        this.infoPrice05 = infoPrice05;
        this.infoPrice06 = infoPrice06;
        this.infoPrice07 = infoPrice07;
        this.infoPrice08 = infoPrice08;
        this.infoPrice10 = infoPrice10;
        this.infoPrice11 = infoPrice11;
        this.infoPrice14 = infoPrice14;
        this.labelInfoPrice03 = labelInfoPrice03;
        this.labelInfoPrice04 = labelInfoPrice04;
        this.labelInfoPrice05 = labelInfoPrice05;
        this.labelInfoPrice06 = labelInfoPrice06;
        this.labelInfoPrice07 = labelInfoPrice07;
        this.labelInfoPrice11 = labelInfoPrice11;
        this.labelInfoPrice12 = labelInfoPrice12;
        this.labelInfoPrice14 = labelInfoPrice14;
    }
}
