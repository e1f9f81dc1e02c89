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
 * Binding of layout/activity_fundamental_sector_ranking: one field per view with an id. The layout binds no variables.
 */
public class ActivityFundamentalSectorRankingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout toolbarLayout;
    @NonNull
    public final android.view.View toolbarTitleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityFundamentalSectorRankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = root.findViewById(R.id.toolbar_layout);
        this.toolbarTitleView = root.findViewById(R.id.toolbar_title_view);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @NonNull
    public static ActivityFundamentalSectorRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFundamentalSectorRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFundamentalSectorRankingBinding>inflateInternal(inflater, R.layout.activity_fundamental_sector_ranking, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityFundamentalSectorRankingBinding bind(@NonNull View view) {
        return (ActivityFundamentalSectorRankingBinding) ViewDataBinding.bind(null, view, R.layout.activity_fundamental_sector_ranking);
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
