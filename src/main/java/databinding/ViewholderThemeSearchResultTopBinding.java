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
 * Binding of layout/viewholder_theme_search_result_top: one field per view with an id. The layout binds no variables.
 */
public class ViewholderThemeSearchResultTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView flagImage;
    @NonNull
    public final android.widget.TextView countryText;
    @NonNull
    public final android.widget.TextView delayText;
    @NonNull
    public final android.widget.TextView countText;

    public ViewholderThemeSearchResultTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.flagImage = root.findViewById(R.id.image_country);
        this.countryText = root.findViewById(R.id.text_theme_country);
        this.delayText = root.findViewById(R.id.toolbar_delay);
        this.countText = root.findViewById(R.id.text_theme_result_count);
    }

    @NonNull
    public static ViewholderThemeSearchResultTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderThemeSearchResultTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderThemeSearchResultTopBinding>inflateInternal(inflater, R.layout.viewholder_theme_search_result_top, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderThemeSearchResultTopBinding bind(@NonNull View view) {
        return (ViewholderThemeSearchResultTopBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_theme_search_result_top);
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
