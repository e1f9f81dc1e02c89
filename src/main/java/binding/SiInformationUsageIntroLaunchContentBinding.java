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
 * Binding of layout/si_information_usage_intro_launch_content: one field per view with an id. The layout binds no variables.
 */
public class SiInformationUsageIntroLaunchContentBinding extends ViewDataBinding {
    public SiInformationUsageIntroLaunchContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SiInformationUsageIntroLaunchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiInformationUsageIntroLaunchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SiInformationUsageIntroLaunchContentBinding>inflateInternal(inflater, R.layout.si_information_usage_intro_launch_content, root, attachToRoot, null);
    }

    @NonNull
    public static SiInformationUsageIntroLaunchContentBinding bind(@NonNull View view) {
        return (SiInformationUsageIntroLaunchContentBinding) ViewDataBinding.bind(null, view, R.layout.si_information_usage_intro_launch_content);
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
