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
 * Binding of layout/viewholder_chart_setting_indicator_child: one field per view with an id. The layout binds no variables.
 */
public class ViewholderFenvoZaIndicatorChildBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView textBadgeCount;

    public ViewholderFenvoZaIndicatorChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageIcon = root.findViewById(R.id.image_icon);
        this.textTitle = root.findViewById(R.id.text_title);
        this.textBadgeCount = root.findViewById(R.id.text_badge_count);
    }

    @NonNull
    public static ViewholderFenvoZaIndicatorChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderFenvoZaIndicatorChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderFenvoZaIndicatorChildBinding>inflateInternal(inflater, R.layout.viewholder_chart_setting_indicator_child, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderFenvoZaIndicatorChildBinding bind(@NonNull View view) {
        return (ViewholderFenvoZaIndicatorChildBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_chart_setting_indicator_child);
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
