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
 * Binding of layout/activity_plus_friend_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityPlusFriendDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final android.widget.TextView tvTitle;

    public ActivityPlusFriendDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        this.tvTitle = root.findViewById(R.id.tv_title);
    }

    @NonNull
    public static ActivityPlusFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlusFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPlusFriendDetailBinding>inflateInternal(inflater, R.layout.activity_plus_friend_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPlusFriendDetailBinding bind(@NonNull View view) {
        return (ActivityPlusFriendDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_plus_friend_detail);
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
