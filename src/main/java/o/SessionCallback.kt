/*
 * Handles the result of a session request as a two-argument function. An error posts its message
 * to the owner's errorMessage; otherwise a non-null session leads to a login with the string s.
 * Before the login, a reflected boolean method is called on the current session: if it returns
 * true, login runs directly; if not, the manager and a login callback are handed to
 * CertManager.dispatch.
 */
package o

import com.kakao.sdk.cert.model.SessionInfo
import java.lang.reflect.Method
import android.view.KeyEvent
import android.view.ViewConfiguration

class SessionCallback (private val owner: CertViewModel, private val s: String):
    (SessionInfo?, Throwable?) -> Unit {

    override fun invoke(session: SessionInfo?, e: Throwable?) {
        // An error takes precedence over the session, and when both are null nothing happens.
        e?.let {
            owner.errorMessage().postValue(
                it.message.toString()
            )
        } ?: session?.let {
            val currentSession = ApiProvider.currentSession()
            // Boolean check resolved at runtime on the current session
            val registered = try {
                // The resolved method is cached under this key and invoked with the current
                // session as its receiver.
                var method = ClassResolver.methodCache.get(-508910470)
                if (method == null) {
                    method = (ClassResolver.load(
                        (61978 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        38 - KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 570
                    ) as Class<*>).getMethod("UserApiClientshippingAddresses1")
                    ClassResolver.methodCache.put(-508910470, method)
                }
                (method as Method).invoke(currentSession) as Boolean
            } catch (t: Throwable) {
                // Unwraps the reflection wrapper so the caller sees the original exception.
                throw t.cause ?: t
            }
            if (registered) {
                CertViewModel.getResult(owner).login(s)
            } else {
                // Wraps the same login call so the dispatched routine can run it.
                val onDone: () -> Unit = { CertViewModel.getResult(owner).login(s) }
                val args = arrayOf<Any?>(CertViewModel.getResult(owner), onDone)
                CertManager.dispatch(args, 937387549, -937387540, System.identityHashCode(args[0]))
            }
        }
    }
}
