/*
 * A singleton that holds three injected Startable services and starts them in list order on each
 * call: specs, then interceptor, then result.
 */
package o

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StartableGroup @Inject constructor(
    specs: ConnectionSpecs,
    interceptor: LoggingInterceptor,
    result: TokenResult
) {

    private val startables: List<Startable> = listOf(
        specs,
        interceptor,
        result
    )

    fun start() {
        for (startable in startables) {
            startable.start()
        }
    }

}
