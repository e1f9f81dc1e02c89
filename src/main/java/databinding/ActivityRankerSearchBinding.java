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
 * Binding of layout/activity_ranker_search: one field per view with an id. The layout binds no variables.
 */
public class ActivityRankerSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.view.View clearButton;
    @NonNull
    public final android.widget.TextView emptyTitle;
    @NonNull
    public final android.widget.TextView resultCount;

    public ActivityRankerSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.titleView = root.findViewById(R.id.title_view);
        this.resultList = root.findViewById(R.id.result_list);
        this.searchInput = root.findViewById(R.id.search_input);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.emptyTitle = root.findViewById(R.id.empty_title);
        this.resultCount = root.findViewById(R.id.result_count);
    }

    @NonNull
    public static ActivityRankerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityRankerSearchBinding>inflateInternal(inflater, R.layout.activity_ranker_search, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityRankerSearchBinding bind(@NonNull View view) {
        return (ActivityRankerSearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_ranker_search);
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
