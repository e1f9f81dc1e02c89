/*
 * Injector interface that supplies dependencies to a TradingAppStarterActivity.
 */
package o;

import com.torlavia.stockplus.view.activity.TradingAppStarterActivity;

public interface CertificationBottomSheetFragmentViewModel
{
    void inject(final TradingAppStarterActivity activity);
}
