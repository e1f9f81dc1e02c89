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
 * Binding of layout/fragment_bottom_sheet_theme: one field per view with an id. The layout binds no variables.
 */
public class FragmentBottomSheetThemeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView themeList;
    @NonNull
    public final android.view.View helpButton;
    @NonNull
    public final android.widget.TextView subtitle;

    public FragmentBottomSheetThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.themeList = root.findViewById(R.id.theme_list);
        this.helpButton = root.findViewById(R.id.help_button);
        this.subtitle = root.findViewById(R.id.subtitle);
    }

    @NonNull
    public static FragmentBottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBottomSheetThemeBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_theme, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBottomSheetThemeBinding bind(@NonNull View view) {
        return (FragmentBottomSheetThemeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_bottom_sheet_theme);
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
