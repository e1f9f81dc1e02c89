package realtime

import android.app.Service
import com.torlavia.stockplus.service.LockScreenService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import o.GeneratedComponentProvider
import o.LockScreenServiceInjector

/**
 * The base of the app's own services (the lock screen service); each binds nothing unless it says
 * so. It is their Hilt-style base: one service component per instance, which fills the service's
 * members once, before super.onCreate, so they are set before the service starts.
 */
abstract class BaseService : Service(), GeneratedComponentProvider {

    private val componentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        if (!injected) {
            injected = true
            if (this is LockScreenService) {
                (generatedComponent() as LockScreenServiceInjector).injectLockScreenService(this)
            }
        }
        super.onCreate()
    }
}
