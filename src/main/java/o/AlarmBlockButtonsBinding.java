package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link AlarmBlockButtonsBindingImpl} binds, one field per view with an id.
 */
public abstract class AlarmBlockButtonsBinding extends ViewDataBinding {
    public final TextView buttonAlarm;
    public final TextView buttonBlock;
    public final TextView buttonBlockSetting;

    protected AlarmBlockButtonsBinding(Object bindingComponent, View root, TextView buttonAlarm, TextView buttonBlock, TextView buttonBlockSetting) {
        super(bindingComponent, root, 0);
        this.buttonAlarm = buttonAlarm;
        this.buttonBlock = buttonBlock;
        this.buttonBlockSetting = buttonBlockSetting;
    }
}
