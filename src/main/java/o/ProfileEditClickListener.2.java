package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity profileEditActivity) {
        this.activity = profileEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every click goes to the activity's static handler, and the clicked view is ignored.
        ProfileEditActivity.handleClick(this.activity);
    }
}
