/*
 * Injects a subscriber into a CertificationBottomSheetFragment by casting the given
 * SessionAwareObject to common.RealTimeSubscriber. A non-null value of another type throws
 * ClassCastException.
 */
package o;

import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;

public final class CertificationSubscriberInjector implements Injector<CertificationBottomSheetFragment> {
    public static void injectSubscriber(CertificationBottomSheetFragment certificationBottomSheetFragment, SessionAwareObject sessionAwareObject) {
        certificationBottomSheetFragment.subscriber = (common.RealTimeSubscriber) sessionAwareObject;
    }
}
