package realtime;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_league_join_sms_setting, the league join page's conclusion message
 * settings: the brokers' list, the note shown while some are on, and the page's listener (its
 * confirm button). o.FragmentLeagueJoinSmsSettingBindingImpl is the concrete binding the data binder mapper creates.
 */
public abstract class LeagueJoinSmsSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View confirmButton;

    @Bindable
    protected SmsSettingListener mListener;

    protected LeagueJoinSmsSettingBinding(Object bindingComponent, @NonNull View root, RecyclerView recyclerView,
            View emptyView, View confirmButton) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.confirmButton = confirmButton;
    }

    public abstract void setListener(@Nullable SmsSettingListener listener);

    @Nullable
    public SmsSettingListener getListener() {
        return mListener;
    }
}
