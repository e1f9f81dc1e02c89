/*
 * Turns a click into a call on ProfileEditActivity, and the constructor that was used decides
 * which handleClick overload runs.
 */
package o;

import android.view.View;
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity;

/**
 * Forwards clicks to {@link ProfileEditActivity#handleClick}.
 */
public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;
    public final DeepLinkEntryType type;
    /**
     * The one-argument constructor sets this to 0 and the two-argument one sets it to 1. onClick
     * sends 0 to the activity-only overload and any other value to the overload that also takes
     * the entry type.
     */
    private final int kind;

    public ProfileEditClickListener(
            ProfileEditActivity activity
    ) {super();
        this.activity = activity;
        this.type = null;
        this.kind = 0;
    }

    public ProfileEditClickListener(ProfileEditActivity activity, DeepLinkEntryType deepLinkEntryType) {
        this.activity = activity;
        this.type = deepLinkEntryType;
        this.kind = 1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProfileEditActivity.handleClick(activity);
                break;
            }
            default: {
                ProfileEditActivity.handleClick(this.activity, this.type);
                break;
            }
        }
    }
}
