package o

import android.util.Log

/**
 * Click log of the news and chart prediction screens. The analytics SDK is not part of the build,
 * so each click goes to the debug log.
 */
object ClickLogger {

    private const val TAG = "ClickLogger"

    @JvmStatic
    fun log(gnb: String, screen: String) {
        Log.d(TAG, "$gnb | $screen")
    }

    @JvmStatic
    @JvmOverloads
    fun logButtonClick(tabName: String, buttonName: String, channel: String? = null) {
        Log.d(TAG, listOfNotNull(tabName, buttonName, channel).joinToString(" | "))
    }
}
