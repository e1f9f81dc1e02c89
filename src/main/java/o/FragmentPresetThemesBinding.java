package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_preset_themes: one field per view with an id. The layout binds no variables.
 */
public class FragmentPresetThemesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView themeList;
    @NonNull
    public final android.widget.TextView tvCheckLater;
    @NonNull
    public final android.widget.TextView tvComplete;

    public FragmentPresetThemesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.themeList = root.findViewById(R.id.theme_list);
        this.tvCheckLater = root.findViewById(R.id.tv_check_later);
        this.tvComplete = root.findViewById(R.id.tv_complete);
    }

    @NonNull
    public static FragmentPresetThemesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPresetThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPresetThemesBinding>inflateInternal(inflater, R.layout.fragment_preset_themes, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentPresetThemesBinding bind(@NonNull View view) {
        return (FragmentPresetThemesBinding) ViewDataBinding.bind(null, view, R.layout.fragment_preset_themes);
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
