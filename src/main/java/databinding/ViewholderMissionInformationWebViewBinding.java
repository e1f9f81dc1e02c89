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
 * Binding of layout/viewholder_mission_information_web_view: one field per view with an id. The layout binds no variables.
 */
public class ViewholderMissionInformationWebViewBinding extends ViewDataBinding {
    public ViewholderMissionInformationWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewholderMissionInformationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderMissionInformationWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderMissionInformationWebViewBinding>inflateInternal(inflater, R.layout.viewholder_mission_information_web_view, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderMissionInformationWebViewBinding bind(@NonNull View view) {
        return (ViewholderMissionInformationWebViewBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_mission_information_web_view);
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
