package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_preset_alarm_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderPresetAlarmItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final android.widget.TextView textAlarmTitle;
    @NonNull
    public final android.widget.TextView textAlarmDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAlarm;

    public ViewholderPresetAlarmItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageIcon = root.findViewById(R.id.image_icon);
        this.textAlarmTitle = root.findViewById(R.id.text_alarm_title);
        this.textAlarmDesc = root.findViewById(R.id.text_alarm_desc);
        this.imageAlarm = root.findViewById(R.id.image_alarm);
    }

    @NonNull
    public static ViewholderPresetAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPresetAlarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPresetAlarmItemBinding>inflateInternal(inflater, R.layout.viewholder_preset_alarm_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPresetAlarmItemBinding bind(@NonNull View view) {
        return (ViewholderPresetAlarmItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_preset_alarm_item);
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
