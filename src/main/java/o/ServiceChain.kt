/*
 * Passes each lifecycle call to five injected ServiceStep instances in a fixed order: interceptor,
 * enum provider, FenvoZaKey, injector, then type enhancer. stop uses the same order rather than
 * the reverse, and an exception from one step skips the steps after it.
 */
package o

import fcl.garnetec.setting.FenvoZaKey

import com.torlavia.stockplus.core.model.user.UserData
import javax.inject.Inject as InjectConstructor
import javax.inject.Singleton as SingletonScope

@SingletonScope
class ServiceChain @InjectConstructor constructor(
    interceptor: UserAgentInterceptor,
    enumProvider: EnumProvider,
    fenvoZaKey: FenvoZaKey,
    injector: Injector,
    typeEnhancer: TypeEnhancer
): ServiceStep {

    private val steps: List<ServiceStep> = listOf(
        interceptor, enumProvider, fenvoZaKey, injector, typeEnhancer
    )

    override fun start() {
        steps.forEach {
            it.start()
        }
    }

    override fun start(userData: UserData) {
        steps.forEach {
            it.start(userData)
        }
    }

    override fun stop() {
        steps.forEach {
            it.stop()
        }
    }
}
