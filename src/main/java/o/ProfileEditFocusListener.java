/*
 * Focus-change listener that forwards each focus gain or loss to
 * ProfileEditActivity.handleFocusChange, together with the entry type and profile edit screen
 * captured at construction; the view argument is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;

public final class ProfileEditFocusListener implements View.OnFocusChangeListener {
    public final DeepLinkEntryType entryType;
    public final ProfileEditActivity activity;

    public ProfileEditFocusListener(DeepLinkEntryType entryType, ProfileEditActivity profileEditActivity) {
        this.entryType = entryType;
        this.activity = profileEditActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ProfileEditActivity.handleFocusChange(this.entryType, this.activity, hasFocus);
    }
}
