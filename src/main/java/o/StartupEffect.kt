package o

import kotlinx.coroutines.CoroutineScope

/**
 * The login screen's first-composition effect: once its content is shown, the screen starts
 * observing its view models (login page type, loading, errors, finish and pending actions).
 */
internal class StartupEffect(
    private val host: app.LoginActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.LoginActivity.refreshCompat(host)
    }
}
