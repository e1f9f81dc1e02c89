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
 * Binding of layout/activity_award_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityAwardDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final o.NetworkErrorLayout errorView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView titleView;

    public ActivityAwardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.errorView = root.findViewById(R.id.error_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.titleView = root.findViewById(R.id.title_view);
    }

    @NonNull
    public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAwardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAwardDetailBinding>inflateInternal(inflater, R.layout.activity_award_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAwardDetailBinding bind(@NonNull View view) {
        return (ActivityAwardDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_award_detail);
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
