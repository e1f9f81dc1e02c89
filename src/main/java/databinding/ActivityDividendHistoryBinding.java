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
 * Binding of layout/activity_dividend_history: one field per view with an id. The layout binds no variables.
 */
public class ActivityDividendHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View topBar;
    @NonNull
    public final android.view.View progressIndicator;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityDividendHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.titleView = root.findViewById(R.id.title_view);
        this.topBar = root.findViewById(R.id.top_bar);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static ActivityDividendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDividendHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDividendHistoryBinding>inflateInternal(inflater, R.layout.activity_dividend_history, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityDividendHistoryBinding bind(@NonNull View view) {
        return (ActivityDividendHistoryBinding) ViewDataBinding.bind(null, view, R.layout.activity_dividend_history);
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
