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
 * Binding of layout/activity_plus_friend_message: one field per view with an id. The layout binds no variables.
 */
public class ActivityPlusFriendMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    @NonNull
    public final android.view.View followButton;
    @NonNull
    public final android.view.View followNoticeView;
    @NonNull
    public final android.widget.TextView unfollowSubMessage;
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final android.view.View emptyView;

    public ActivityPlusFriendMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.messageList = root.findViewById(R.id.message_list);
        this.followButton = root.findViewById(R.id.follow_button);
        this.followNoticeView = root.findViewById(R.id.follow_notice_view);
        this.unfollowSubMessage = root.findViewById(R.id.unfollow_sub_message);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.emptyView = root.findViewById(R.id.empty_view);
    }

    @NonNull
    public static ActivityPlusFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlusFriendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPlusFriendMessageBinding>inflateInternal(inflater, R.layout.activity_plus_friend_message, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPlusFriendMessageBinding bind(@NonNull View view) {
        return (ActivityPlusFriendMessageBinding) ViewDataBinding.bind(null, view, R.layout.activity_plus_friend_message);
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
