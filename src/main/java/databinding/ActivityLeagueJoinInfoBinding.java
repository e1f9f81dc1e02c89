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
 * Binding of layout/activity_league_join_info: one field per view with an id. The layout binds no variables.
 */
public class ActivityLeagueJoinInfoBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarTitleViews toolbar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.view.View certifyButton;
    @NonNull
    public final android.widget.FrameLayout certifyLayout;
    @NonNull
    public final android.view.View permissionButton;

    public ActivityLeagueJoinInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new ToolbarTitleViews(root.findViewById(R.id.toolbar));
        this.titleView = root.findViewById(R.id.title_view);
        this.webView = root.findViewById(R.id.webView);
        this.certifyButton = root.findViewById(R.id.certify_button);
        this.certifyLayout = root.findViewById(R.id.certify_layout);
        this.permissionButton = root.findViewById(R.id.permission_button);
    }

    @NonNull
    public static ActivityLeagueJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeagueJoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLeagueJoinInfoBinding>inflateInternal(inflater, R.layout.activity_league_join_info, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLeagueJoinInfoBinding bind(@NonNull View view) {
        return (ActivityLeagueJoinInfoBinding) ViewDataBinding.bind(null, view, R.layout.activity_league_join_info);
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
