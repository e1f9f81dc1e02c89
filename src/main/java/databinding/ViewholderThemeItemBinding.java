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
 * Binding of layout/viewholder_theme_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderThemeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final o.AutoSizeTextView valueText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View dividerBottom;

    public ViewholderThemeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.image = root.findViewById(R.id.image);
        this.titleText = root.findViewById(R.id.titleText);
        this.valueText = root.findViewById(R.id.valueText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.captionText = root.findViewById(R.id.caption_text);
        this.divider = root.findViewById(R.id.divider);
        this.dividerBottom = root.findViewById(R.id.divider_bottom);
    }

    @NonNull
    public static ViewholderThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderThemeItemBinding>inflateInternal(inflater, R.layout.viewholder_theme_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderThemeItemBinding bind(@NonNull View view) {
        return (ViewholderThemeItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_theme_item);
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
