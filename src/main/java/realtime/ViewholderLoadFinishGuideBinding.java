package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_load_finish_guide: one field per view with an id. The layout binds no variables.
 */
public class ViewholderLoadFinishGuideBinding extends o.SimpleViewDataBinding {
    public ViewholderLoadFinishGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ViewholderLoadFinishGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderLoadFinishGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderLoadFinishGuideBinding>inflateInternal(inflater, R.layout.viewholder_load_finish_guide, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderLoadFinishGuideBinding bind(@NonNull View view) {
        return (ViewholderLoadFinishGuideBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_load_finish_guide);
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
