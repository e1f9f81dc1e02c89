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
 * Binding of layout/activity_point: one field per view with an id. The layout binds no variables.
 */
public class ActivityPointBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout titleLayout;
    @NonNull
    public final android.view.View infoBtn;

    public ActivityPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleLayout = root.findViewById(R.id.title_layout);
        this.infoBtn = root.findViewById(R.id.info_btn);
    }

    @NonNull
    public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPointBinding>inflateInternal(inflater, R.layout.activity_point, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPointBinding bind(@NonNull View view) {
        return (ActivityPointBinding) ViewDataBinding.bind(null, view, R.layout.activity_point);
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
