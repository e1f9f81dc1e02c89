/*
 * Static setters write a SimpleTradeController or a UserAgreementManager straight into the
 * matching field of a CertificationExpireBottomSheet. There are no null checks, and a later call
 * overwrites whatever an earlier call placed there.
 */
package o;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.stockplus.ui.certification.CertificationExpireBottomSheet;

public final class CertificationExpireBottomSheetInjector implements Injector<CertificationExpireBottomSheet> {
    public static void injectSimpleTradeController(CertificationExpireBottomSheet certificationExpireBottomSheet, SimpleTradeController simpleTradeController) {
        certificationExpireBottomSheet.simpleTradeController = simpleTradeController;
    }

    public static void injectUserAgreementManager(CertificationExpireBottomSheet certificationExpireBottomSheet, UserAgreementManager userAgreementManager) {
        certificationExpireBottomSheet.userAgreementManager = userAgreementManager;
    }
}
