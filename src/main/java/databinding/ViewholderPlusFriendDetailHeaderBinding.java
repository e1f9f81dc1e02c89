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
 * Binding of layout/viewholder_plus_friend_detail_header: one field per view with an id. The layout binds no variables.
 */
public class ViewholderPlusFriendDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.ImageView notificationButton;

    @NonNull
    public final android.widget.TextView followButton;

    @NonNull
    public final android.widget.TextView messageButton;

    @NonNull
    public final android.widget.TextView callCenterButton;

    @NonNull
    public final android.widget.TextView homeButton;

    @NonNull
    public final android.widget.TextView emptyText;

    public ViewholderPlusFriendDetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.thumbnail = root.findViewById(R.id.thumbnail);
        this.nameText = root.findViewById(R.id.name_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.notificationButton = root.findViewById(R.id.notification_button);
        this.followButton = root.findViewById(R.id.follow_button);
        this.messageButton = root.findViewById(R.id.message_button);
        this.callCenterButton = root.findViewById(R.id.call_center_button);
        this.homeButton = root.findViewById(R.id.home_button);
        this.emptyText = root.findViewById(R.id.empty_text);
    }

    @NonNull
    public static ViewholderPlusFriendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPlusFriendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPlusFriendDetailHeaderBinding>inflateInternal(inflater, R.layout.viewholder_plus_friend_detail_header, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPlusFriendDetailHeaderBinding bind(@NonNull View view) {
        return (ViewholderPlusFriendDetailHeaderBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_plus_friend_detail_header);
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
