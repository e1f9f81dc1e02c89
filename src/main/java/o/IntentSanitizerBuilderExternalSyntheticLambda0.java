/*
 * Click listener that passes the captured UserDashboardActivity and JodaSerializersJodaSerializer
 * to the static UserDashboardActivity.onViewClicked; the clicked view itself is not passed on.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.user.UserDashboardActivity;

public final class IntentSanitizerBuilderExternalSyntheticLambda0 implements View.OnClickListener {
    public final UserDashboardActivity activity;
    public final JodaSerializersJodaSerializer serializer;

    public IntentSanitizerBuilderExternalSyntheticLambda0(UserDashboardActivity activity, JodaSerializersJodaSerializer serializer) {
        this.activity = activity;
        this.serializer = serializer;
    }

    @Override
    public final void onClick(View view) {
        UserDashboardActivity.onViewClicked(this.activity, this.serializer);
    }
}
