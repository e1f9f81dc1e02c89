package realtime;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FenvoZaBinding binds; FenvoZaBinding fills the fields.
 */
public abstract class FenvoZaBaseBinding extends ViewDataBinding {
    public final android.widget.TextView widthValueText;
    public final fcl.garnetec.setting.view.ColorSettingSpinner colorSpinner;
    public final android.widget.TextView colorLabel;
    public final android.view.View divider;
    public final android.widget.TextView colorValueText;
    public final android.widget.TextView widthLabel;
    public final fcl.garnetec.setting.view.LineWidthSettingSpinner widthSpinner;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView titleText;

    protected FenvoZaBaseBinding(Object bindingComponent, View root, android.widget.TextView widthValueText, fcl.garnetec.setting.view.ColorSettingSpinner colorSpinner, android.widget.TextView colorLabel, android.view.View divider, android.widget.TextView colorValueText, android.widget.TextView widthLabel, fcl.garnetec.setting.view.LineWidthSettingSpinner widthSpinner, android.widget.TextView descriptionText, android.widget.TextView titleText) {
        super(bindingComponent, root, 0);
        this.widthValueText = widthValueText;
        this.colorSpinner = colorSpinner;
        this.colorLabel = colorLabel;
        this.divider = divider;
        this.colorValueText = colorValueText;
        this.widthLabel = widthLabel;
        this.widthSpinner = widthSpinner;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
