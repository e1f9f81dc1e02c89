package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_detail_diagnosis: one field per view with an id. The layout binds no variables.
 */
public class DetailDiagnosisBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final o.NetworkErrorLayout networkErrorLayout;
    @NonNull
    public final android.view.View progressIndicator;

    public DetailDiagnosisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.networkErrorLayout = root.findViewById(R.id.network_error_layout);
        this.progressIndicator = root.findViewById(R.id.progress_indicator);
    }

    @NonNull
    public static DetailDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DetailDiagnosisBinding>inflateInternal(inflater, R.layout.fragment_detail_diagnosis, root, attachToRoot, null);
    }

    @NonNull
    public static DetailDiagnosisBinding bind(@NonNull View view) {
        return (DetailDiagnosisBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_diagnosis);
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
