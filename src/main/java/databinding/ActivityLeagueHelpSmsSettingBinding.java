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
 * Binding of layout/activity_league_help_sms_setting: one field per view with an id. The layout binds no variables.
 */
public class ActivityLeagueHelpSmsSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bannerView;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.view.View smsGuideView;
    @NonNull
    public final android.view.View confirmButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.FrameLayout titleLayout;

    public ActivityLeagueHelpSmsSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.bannerView = root.findViewById(R.id.banner_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.smsGuideView = root.findViewById(R.id.sms_guide_view);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.titleLayout = root.findViewById(R.id.title_layout);
    }

    @NonNull
    public static ActivityLeagueHelpSmsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeagueHelpSmsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLeagueHelpSmsSettingBinding>inflateInternal(inflater, R.layout.activity_league_help_sms_setting, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityLeagueHelpSmsSettingBinding bind(@NonNull View view) {
        return (ActivityLeagueHelpSmsSettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_league_help_sms_setting);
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
