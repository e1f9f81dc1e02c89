package app

import android.content.Context
import android.os.Build
import o.MetaProvider
import org.json.JSONObject

/**
 * The app's description of itself that API requests carry in a header and the web screens ask for
 * (sendAppInfo): platform, OS version, device model and the app's version.
 */
class HeaderProvider(private val context: Context) : MetaProvider {

    override fun meta(): String {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        return JSONObject()
            .put("os", "android")
            .put("osVersion", Build.VERSION.RELEASE ?: "")
            .put("model", Build.MODEL ?: "")
            .put("appVersion", versionName)
            .toString()
    }

    /** The header value that ApiHeaderInterceptor adds to each request. */
    fun headerValue(): String = meta()

    /** The same description, as the web screens hand it to the page. */
    fun getAppInfo(): String = meta()
}
