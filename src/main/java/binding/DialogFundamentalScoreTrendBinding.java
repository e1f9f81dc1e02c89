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
 * Binding of layout/dialog_fundamental_score_trend: one field per view with an id. The layout binds no variables.
 */
public class DialogFundamentalScoreTrendBinding extends ViewDataBinding {
    public DialogFundamentalScoreTrendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static DialogFundamentalScoreTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFundamentalScoreTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFundamentalScoreTrendBinding>inflateInternal(inflater, R.layout.dialog_fundamental_score_trend, root, attachToRoot, null);
    }

    @NonNull
    public static DialogFundamentalScoreTrendBinding bind(@NonNull View view) {
        return (DialogFundamentalScoreTrendBinding) ViewDataBinding.bind(null, view, R.layout.dialog_fundamental_score_trend);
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
