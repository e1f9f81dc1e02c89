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
 * Binding of layout/activity_real_time_server_test: one field per view with an id. The layout binds no variables.
 */
public class ActivityRealTimeServerTestBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView environmentText;
    @NonNull
    public final android.widget.TextView statusText;

    public ActivityRealTimeServerTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.environmentText = root.findViewById(R.id.environment_text);
        this.statusText = root.findViewById(R.id.status_text);
    }

    @NonNull
    public static ActivityRealTimeServerTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealTimeServerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityRealTimeServerTestBinding>inflateInternal(inflater, R.layout.activity_real_time_server_test, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityRealTimeServerTestBinding bind(@NonNull View view) {
        return (ActivityRealTimeServerTestBinding) ViewDataBinding.bind(null, view, R.layout.activity_real_time_server_test);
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
