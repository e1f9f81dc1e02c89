/*
 * Assembles a client request and dispatches it, making every client call through reflection. send
 * creates a ClientRequest and fills it with the key, the group and two ClientParams values read
 * from the shared client. It then wraps the listener in an adapter and passes the request and
 * adapter to a static dispatch method. When the task completes, the adapter first passes the
 * response params back to the client and only then reports the result to the listener.
 */
package app

import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.ApiRequest
import o.ResultCallback as ResultListener
import o.ClientProvider

object ClientRequests {

    /**
     * Builds a request with the given key and group plus the client's market
     * parameters and representative, and runs it. On completion the returned
     * parameters go back to the client and the result to [listener].
     */
    @JvmStatic
    fun send(
        key: String?,
        bu_group: String?,
        listener: ResultListener<ClientResult>,
    ) {
        // The client is fetched here and again inside onComplete, so the callback uses whichever
        // client ClientProvider returns when the task finishes, not necessarily this one.
        val client = ClientProvider.client()
        val request = ClientRequest.create()
        val marketParams = try {
            // Each reflective step caches its Method in BridgeLookup.methodCache under a fixed int
            // key. The class lookup and getMethod therefore run only on a cache miss, and later
            // calls reuse the stored Method.
            var method = BridgeLookup.methodCache.get(-1227102826)
            if (method == null) {
                method = (BridgeLookup.find(
                    (Process.myPid() shr 22).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 38,
                    View.resolveSize(0, 0) + 150
                ) as Class<*>).getMethod("setIosMarketParams")
                BridgeLookup.methodCache.put(-1227102826, method)
            }
            (method as Method).invoke(client) as ClientParams
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in an InvocationTargetException.
            // Rethrowing the cause lets the original exception reach send's caller, while a
            // failure without a cause, such as a missing method, is rethrown unchanged.
            throw e.cause ?: e
        }
        // The market params are the return value of a no-argument method named setIosMarketParams,
        // invoked on the client. They are not a value supplied by the caller.
        request.marketParams = marketParams
        request.key = key
        request.buGroup = bu_group
        // Uses the same lookup, cache and unwrap pattern as above, with the method named
        // setRepresentative and its own cache key.
        val representative = try {
            var method = BridgeLookup.methodCache.get(409365690)
            if (method == null) {
                val first = TextUtils.indexOf("", "").toChar()
                val second = (Process.myPid() shr 22) + 38
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (BridgeLookup.find(
                    first,
                    second,
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 150
                ) as Class<*>).getMethod("setRepresentative")
                BridgeLookup.methodCache.put(409365690, method)
            }
            (method as Method).invoke(client) as ClientParams
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.representative = representative
        val adapter = object : ListenerAdapter<ClientResult>(listener) {
            // If the reflective call below throws, the exception leaves this callback and
            // listener.onResult is never reached.
            override fun onComplete(loginCompletedTask: CompletedTask) {
                val taskClient = ClientProvider.client()
                val params = loginCompletedTask.response.result.params
                try {
                    // The client's isValidPerfMetric(ClientParams) method is invoked with the
                    // response params before the listener is called. This way the client already
                    // holds the returned params when the listener runs.
                    var method = BridgeLookup.methodCache.get(-142761535)
                    if (method == null) {
                        method = (BridgeLookup.find(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 38,
                            150 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("isValidPerfMetric", ClientParams::class.java)
                        BridgeLookup.methodCache.put(-142761535, method)
                    }
                    (method as Method).invoke(taskClient, params)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the result object is forwarded; the rest of the response stays inside this
                // adapter.
                listener.onResult(loginCompletedTask.response.result)
            }
        }
        // The non-null assertion throws if create returned null. The casts match the parameter
        // types of the dispatch method looked up below.
        val apiRequest = request!! as ApiRequest<*>
        val apiListener = adapter as ApiListener
        try {
            // Dispatch goes through a static method, invoked with a null receiver, that takes the
            // request and the listener. It shares the name isValidPerfMetric with the callback's
            // method but has a different signature and cache key.
            var method = BridgeLookup.methodCache.get(-1464524994)
            if (method == null) {
                method = (BridgeLookup.find(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 35712).toChar(),
                    19 - TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 943
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ApiListener::class.java)
                BridgeLookup.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, apiRequest, apiListener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
