/*
 * Click listener that forwards every click to ProfileEditActivity's static handleClick for the
 * activity it holds, ignoring which view was clicked.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity profileEditActivity) {
        this.activity = profileEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileEditActivity.handleClick(this.activity);
    }
}
