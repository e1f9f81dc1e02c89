package common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens the trading service's screens for a stockplustrade:// link: the link goes to the trading
 * module that handles its scheme, with the extras the caller hands on and the device's security
 * check value under [EXTRA_SECURITY_VALUE]. A link no installed module handles opens nothing.
 */
object TradingNavigator {
    const val EXTRA_SECURITY_VALUE = "securityValue"

    @JvmStatic
    fun openSignNotification(activity: Activity, uri: Uri, securityValue: String?) = open(activity, uri, null, securityValue)

    @JvmStatic
    fun openServiceMain(activity: Activity, uri: Uri, extras: Bundle?, securityValue: String?) = open(activity, uri, extras, securityValue)

    @JvmStatic
    fun openServiceForSingle(activity: Activity, uri: Uri, securityValue: String?) = open(activity, uri, null, securityValue)

    @JvmStatic
    fun openLoginService(activity: Activity, uri: Uri, extras: Bundle?, securityValue: String?) = open(activity, uri, extras, securityValue)

    @JvmStatic
    fun openOrder(activity: Activity, uri: Uri, securityValue: String?) = open(activity, uri, null, securityValue)

    @JvmStatic
    fun openSyncBalanceNotification(activity: Activity, uri: Uri, securityValue: String?) = open(activity, uri, null, securityValue)

    /**
     * The links without a screen of their own ("menu", "issue", "certificationcenter"):
     * args are the activity, the link and the security value.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any? {
        open(args[0] as Activity, args[1] as Uri, null, args[2] as String?)
        return null
    }

    private fun open(activity: Activity, uri: Uri, extras: Bundle?, securityValue: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        extras?.let { intent.putExtras(it) }
        securityValue?.let { intent.putExtra(EXTRA_SECURITY_VALUE, it) }
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
