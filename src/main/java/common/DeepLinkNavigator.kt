package common

import android.app.Activity
import android.net.Uri
import android.os.Bundle

/**
 * Hands the trade links the app receives on to the trading module ([TradingNavigator]): the login
 * recovery link, and any other link with the signed-in user's id and token as extras.
 */
object DeepLinkNavigator {
    const val EXTRA_USER_ID = "userId"
    const val EXTRA_ACCESS_TOKEN = "accessToken"

    /** The trading module's login recovery link. */
    private const val LOGIN_RECOVERY_LINK = "stockplustrade://login_recovery"

    @JvmStatic
    fun startLoginRecovery(activity: Activity, securityState: String?) {
        TradingNavigator.openLoginService(activity, Uri.parse(LOGIN_RECOVERY_LINK), null, securityState)
    }

    @JvmStatic
    fun openLink(
        activity: Activity,
        userId: String?,
        accessToken: String?,
        uri: Uri,
        extras: Bundle?,
        securityState: String?,
    ) {
        val bundle = Bundle(extras ?: Bundle.EMPTY)
        userId?.let { bundle.putString(EXTRA_USER_ID, it) }
        accessToken?.let { bundle.putString(EXTRA_ACCESS_TOKEN, it) }
        TradingNavigator.openServiceMain(activity, uri, bundle, securityState)
    }
}
