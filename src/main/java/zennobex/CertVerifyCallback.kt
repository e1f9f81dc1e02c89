/*
 * Routes a certification status. Codes 0, 100 and 101 call SharedPrefUtil.getInstance with the
 * Application from dispatch, then confirm the login with a CertSuccessListener that carries the
 * same status. Any other code finishes the handler with FAILURE.
 */
package zennobex

import android.app.Application

import com.melvozo.cert.sdk.autosign.AutoSign
import com.melvozo.cert.sdk.utils.SharedPrefUtil

class CertVerifyCallback internal constructor(
    private val request: ZennoBexHandler,
    private val reqId: String
) : StatusCallback {
    override fun onStatus(result: Any) {
        val cert = result as CertStatus
        when (cert.code) {
            0, 100, 101 -> {
                val args = arrayOfNulls<Any>(1)
                // The return value is discarded; the call only has to run before confirmLogin.
                SharedPrefUtil.getInstance(MemberDispatcher.dispatch(args, 1842259600, -1842259595,
                    System.identityHashCode(request.also { args[0] = it })) as Application)
                AutoSign.getInstance().confirmLogin(reqId, CertSuccessListener(request, reqId, cert))
            }
            else -> ZennoBexHandler.finishWithOutcome(request, ZennoBexHandler.Outcome.FAILURE)
        }
    }
}
