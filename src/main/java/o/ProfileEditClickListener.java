package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;

/**
 * Forwards clicks to {@link ProfileEditActivity#handleClick}.
 */
public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(
            ProfileEditActivity activity
    ) {super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Calls the static handler with the stored activity; the clicked view is ignored.
        ProfileEditActivity.handleClick(activity);
    }
}
