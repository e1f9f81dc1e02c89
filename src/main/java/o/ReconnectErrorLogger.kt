/*
 * Logs a reconnect stream error locally, then sends Crashlytics a log line and the exception. A
 * placeholder is used when the throwable has no message.
 */
package o

import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.Logger as AppLogger

internal object ReconnectErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.Default.error(throwable)
        val message = throwable.message
        FirebaseCrashlytics.getInstance().log("[거래모듈] reconnectSubject error ==> ${message ?: "throwable message empty"}")
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
