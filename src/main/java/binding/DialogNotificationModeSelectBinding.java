package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/dialog_notification_mode_select: one field per view with an id. The layout binds no variables.
 */
public class DialogNotificationModeSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox soundSwitch;
    @NonNull
    public final android.widget.CheckBox vibrateSwitch;
    @NonNull
    public final android.widget.CheckBox alertSwitch;
    @NonNull
    public final android.widget.FrameLayout alertLayout;
    @NonNull
    public final android.widget.FrameLayout muteLayout;
    @NonNull
    public final android.widget.FrameLayout vibrateLayout;
    @NonNull
    public final android.widget.FrameLayout soundLayout;
    @NonNull
    public final android.view.View saveButton;
    @NonNull
    public final android.widget.CheckBox muteSwitch;
    @NonNull
    public final android.widget.TextView soundText;
    @NonNull
    public final android.widget.TextView vibrateText;
    @NonNull
    public final android.widget.TextView alertText;

    public DialogNotificationModeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.soundSwitch = root.findViewById(R.id.sound_switch);
        this.vibrateSwitch = root.findViewById(R.id.vibrate_switch);
        this.alertSwitch = root.findViewById(R.id.alert_switch);
        this.alertLayout = root.findViewById(R.id.alert_layout);
        this.muteLayout = root.findViewById(R.id.mute_layout);
        this.vibrateLayout = root.findViewById(R.id.vibrate_layout);
        this.soundLayout = root.findViewById(R.id.sound_layout);
        this.saveButton = root.findViewById(R.id.save_button);
        this.muteSwitch = root.findViewById(R.id.mute_switch);
        this.soundText = root.findViewById(R.id.sound_text);
        this.vibrateText = root.findViewById(R.id.vibrate_text);
        this.alertText = root.findViewById(R.id.alert_text);
    }

    @NonNull
    public static DialogNotificationModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotificationModeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogNotificationModeSelectBinding>inflateInternal(inflater, R.layout.dialog_notification_mode_select, root, attachToRoot, null);
    }

    @NonNull
    public static DialogNotificationModeSelectBinding bind(@NonNull View view) {
        return (DialogNotificationModeSelectBinding) ViewDataBinding.bind(null, view, R.layout.dialog_notification_mode_select);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
