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
 * Binding of layout/activity_league_reward: one field per view with an id (the included toolbar as its own
 * binding). The layout binds no variables.
 */
public class ActivityLeagueRewardBinding extends ViewDataBinding {
    @NonNull
    public final o.ToolbarTitleViewBinding toolbarLayout;

    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    public final android.widget.Button rulesButton;

    public ActivityLeagueRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new o.ToolbarTitleViewBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        this.webView = root.findViewById(R.id.web_view);
        this.rulesButton = root.findViewById(R.id.rules_button);
    }

    @NonNull
    public static ActivityLeagueRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeagueRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLeagueRewardBinding>inflateInternal(inflater, R.layout.activity_league_reward, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLeagueRewardBinding bind(@NonNull View view) {
        return (ActivityLeagueRewardBinding) ViewDataBinding.bind(null, view, R.layout.activity_league_reward);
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
