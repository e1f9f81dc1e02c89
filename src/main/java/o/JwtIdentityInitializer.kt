/*
 * Installs a session-stored JWT as the Zendesk identity and reports whether one was found. With a
 * non-null JWT it sets the identity, registers the device for push under the session's device
 * identifier, then suspends on a dispatched call. onComplete, when given, finally receives jwt !=
 * null.
 */
package o

import common.DebugLog

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import zendesk.core.JwtIdentity
import zendesk.core.Zendesk

internal class JwtIdentityInitializer(
    private val session: SessionManager,
    private val onComplete: (suspend (Boolean) -> Unit)?
) {

    suspend fun run() {
        val jwt = session.loadJwt()
        // This dispatch runs before the null check, so it also sees a null JWT.
        SessionManager.dispatch(arrayOf<Any?>(session, jwt), 916141257, -916141252, System.currentTimeMillis().toInt())

        if (jwt != null) {
            Zendesk.INSTANCE.setIdentity(JwtIdentity(jwt))

            DebugLog.log("[debug] ZENDESK | jwt initialized")

            Zendesk.INSTANCE.provider()?.pushRegistrationProvider()?.registerWithDeviceIdentifier(
                session.deviceIdentifier,
                DeviceRegistrationCallback()
            )

            // The dispatched call receives the caller's continuation and may suspend.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                SessionManager.dispatch(arrayOf<Any?>(continuation), -777544971, 777544975, System.currentTimeMillis().toInt())
            }
        }

        onComplete?.invoke(jwt != null)
    }

}
