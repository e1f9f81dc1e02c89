package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fcl.garnetec.setting.view.ColorSettingSpinner;
import fcl.garnetec.setting.view.LineWidthSettingSpinner;

/**
 * Base binding for one chart setting row with color and line width spinners.
 */
public abstract class FenvoZaLineSettingBinding extends ViewDataBinding
{
    public final ColorSettingSpinner colorSpinner;
    public final TextView colorLabel;
    public final View divider;
    public final LineWidthSettingSpinner lineWidthSpinner;
    public final TextView labelText;
    public final TextView subtitle;
    public final TextView title;
    public final TextView widthLabel;
    public final TextView widthValue;

    /**
     * Parameter order is not declaration order; pass views in the constructor's own order.
     */
    protected FenvoZaLineSettingBinding(final Object o, final View view, final TextView labelText, final ColorSettingSpinner colorSpinner, final TextView colorLabel, final View divider, final TextView widthLabel, final TextView widthValue, final LineWidthSettingSpinner lineWidthSpinner, final TextView title, final TextView subtitle)
    {
        super(o, view, 0);
        this.labelText = labelText;
        this.colorSpinner = colorSpinner;
        this.colorLabel = colorLabel;
        this.divider = divider;
        this.widthLabel = widthLabel;
        this.widthValue = widthValue;
        this.lineWidthSpinner = lineWidthSpinner;
        this.title = title;
        this.subtitle = subtitle;
    }
}
