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
 * Binding of layout/viewholder_badge_history_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderBadgeHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;

    public ViewholderBadgeHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.text = root.findViewById(R.id.text);
    }

    @NonNull
    public static ViewholderBadgeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBadgeHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderBadgeHistoryItemBinding>inflateInternal(inflater, R.layout.viewholder_badge_history_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderBadgeHistoryItemBinding bind(@NonNull View view) {
        return (ViewholderBadgeHistoryItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_badge_history_item);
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
