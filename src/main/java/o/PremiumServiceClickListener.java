/*
 * Click listener that passes the held activity and premium service to the activity's static
 * onPremiumServiceClick handler whenever the view is clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.model.data.premium.PremiumService;
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity;

public final class PremiumServiceClickListener implements View.OnClickListener {
    public final PremiumServiceInformationActivity activity;
    public final PremiumService service;

    public PremiumServiceClickListener(PremiumServiceInformationActivity activity,
            PremiumService service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the service captured at construction decides what is
        // handled.
        PremiumServiceInformationActivity.onPremiumServiceClick(activity, service);
    }
}
