/*
 * Handles the reply to a login confirmation. On success it reports the request id to the handler,
 * then branches on the status code captured at construction: for 101 it invokes a reflectively
 * loaded method and starts CertResultScreen, and for any other code it completes the login. On
 * failure it finishes the handler with a FAILURE outcome.
 */
package zennobex

import android.app.Application
import android.os.Process
import android.view.ViewConfiguration

import com.melvozo.cert.sdk.network.OnResponseListener
import com.melvozo.cert.sdk.network.retrofit.ErrorInfo
import com.melvozo.cert.sdk.network.retrofit.PayCertRemoteDataSource

import java.lang.reflect.Method

class CertSuccessListener internal constructor(
    private val request: ZennoBexHandler,
    private val reqId: String,
    private val cert: CertStatus
) : OnResponseListener {
    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException for any other result type, before onLoginConfirmed is
        // reached.
        val res = result as PayCertRemoteDataSource.ResponseOnetimeCertificate
        request.onLoginConfirmed(reqId)
        when (cert.code) {
            101 -> {
                try {
                    // The method is looked up once and cached under this key, so later successes
                    // skip the class load.
                    var method = ProtectedClassLoader.methodCache[910132071]
                    if (method == null) {
                        method = (ProtectedClassLoader.loadClass(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 50161).toChar(),
                            27 - (Process.myTid() shr 22),
                            228 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                            .getMethod("BuiltInFictitiousFunctionClassFactory")
                        ProtectedClassLoader.methodCache[910132071] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException; rethrowing its
                    // cause surfaces the method's own exception, or e itself when there is none.
                    throw e.cause ?: e
                }
                val args = arrayOfNulls<Any>(1)
                // The also block fills args[0] while the arguments are evaluated, so dispatch
                // receives the request. Its result must be an Application or the cast throws.
                CertResultScreen.start(MemberDispatcher.dispatch(args, 1842259600, -1842259595,
                    System.identityHashCode(request.also { args[0] = it })) as Application, null, null)
            }
            else -> ZennoBexHandler.completeLogin(request)
        }    }

    override fun onFailure(errorInfo: ErrorInfo) {
        ZennoBexHandler.finishWithOutcome(request, ZennoBexHandler.Outcome.FAILURE)}
}
