/*
 * Holds the views of a dialog layout as public final fields: a title, an info text, colour and
 * line-width spinners, a divider and several text buttons. A subclass passes the inflated views to
 * the constructor, which stores each one.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import fcl.garnetec.setting.view.ColorSettingSpinner;
import fcl.garnetec.setting.view.LineWidthSettingSpinner;

public abstract class FenvoZaDialogBinding extends ViewDataBinding {
    public final android.widget.TextView cancelText;
    public final ColorSettingSpinner colorSpinner;
    public final AppCompatTextView customInfoText;
    public final View divider;
    public final android.widget.TextView titleText;
    public final android.widget.TextView negativeText;
    public final LineWidthSettingSpinner lineWidthSpinner;
    public final android.widget.TextView positiveText;
    public final android.widget.TextView resetText;

    protected FenvoZaDialogBinding(Object obj, View view, android.widget.TextView cancelText, ColorSettingSpinner colorSpinner, AppCompatTextView customInfoText, View divider, android.widget.TextView titleText, android.widget.TextView negativeText, LineWidthSettingSpinner lineWidthSpinner, android.widget.TextView positiveText, android.widget.TextView resetText) {
        // The 0 is the count of observable local fields the base class tracks for this binding.
        super(obj, view, 0);
        this.cancelText = cancelText;
        this.colorSpinner = colorSpinner;
        this.customInfoText = customInfoText;
        this.divider = divider;
        this.titleText = titleText;
        this.negativeText = negativeText;
        this.lineWidthSpinner = lineWidthSpinner;
        this.positiveText = positiveText;
        this.resetText = resetText;
    }
}
