/*
 * Forwards each AppBarLayout offset change to the static
 * UserDashboardActivity.onAppBarOffsetChanged, passing the captured serializer and activity along
 * with the vertical offset.
 */
package o;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class IntentSanitizerBuilderExternalSyntheticLambda1 implements AppBarLayout.OnOffsetChangedListener {
    public final UserDashboardActivity activity;
    public final JodaSerializersJodaSerializer serializer;

    /**
     * Takes the serializer first and the activity second, the same order in which the static
     * handler receives them.
     */
    public IntentSanitizerBuilderExternalSyntheticLambda1(JodaSerializersJodaSerializer serializer, UserDashboardActivity activity) {
        this.serializer = serializer;
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        UserDashboardActivity.onAppBarOffsetChanged(this.serializer, this.activity, verticalOffset);
    }
}
