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
 * Binding of layout/activity_league_help_sms_setting: one field per view with an id, and the listener of its taps.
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
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final android.view.View smsNoticeView;

    /** The taps of the screen's rows and buttons. */
    @Nullable
    protected common.BindingListener<ActivityLeagueHelpSmsSettingBinding> mListener;

    /** The title bar included at title_layout, with its title text. */
    public static final class TitleLayoutBinding {
        @NonNull
        public final android.widget.FrameLayout root;
        @NonNull
        public final android.widget.TextView titleTextView;

        TitleLayoutBinding(@NonNull android.widget.FrameLayout root) {
            this.root = root;
            this.titleTextView = root.findViewById(R.id.toolbar_title_only_title_textview);
        }
    }

    public ActivityLeagueHelpSmsSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.bannerView = root.findViewById(R.id.banner_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.smsGuideView = root.findViewById(R.id.sms_guide_view);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.titleLayout = new TitleLayoutBinding(root.<android.widget.FrameLayout>findViewById(R.id.title_layout));
        this.smsNoticeView = root.findViewById(R.id.sms_notice_view);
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

    public void setListener(@Nullable common.BindingListener<ActivityLeagueHelpSmsSettingBinding> listener) {
        this.mListener = listener;
    }

    @Nullable
    public common.BindingListener<ActivityLeagueHelpSmsSettingBinding> getListener() {
        return mListener;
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
