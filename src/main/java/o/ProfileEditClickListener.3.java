package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;

/**
 * Forwards every click to ProfileEditActivity.handleClick with the activity and entry type fixed
 * at construction. The clicked view is ignored.
 */
public final class ProfileEditClickListener implements View.OnClickListener {

    public final ProfileEditActivity activity;

    public final DeepLinkEntryType type;

    public ProfileEditClickListener(ProfileEditActivity activity, DeepLinkEntryType deepLinkEntryType) {
        this.activity = activity;
        this.type = deepLinkEntryType;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity.handleClick(this.activity, this.type);
    }
}
