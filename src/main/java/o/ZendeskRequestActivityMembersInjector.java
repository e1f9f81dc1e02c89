/*
 * A static helper assigns a supplied UserAgreementManager straight to a ZendeskRequestActivity's
 * field, with no checks.
 */
package o;

import com.torlavia.stockplus.ui.cs.ZendeskRequestActivity;

public final class ZendeskRequestActivityMembersInjector implements Injector<ZendeskRequestActivity> {
    public static void injectUserAgreementManager(ZendeskRequestActivity zendeskRequestActivity, UserAgreementManager userAgreementManager) {
        zendeskRequestActivity.userAgreementManager = userAgreementManager;
    }
}
