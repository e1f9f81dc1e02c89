package realtime

import android.app.Service

/** The base of the app's own services (the lock screen service); each binds nothing unless it says so. */
abstract class BaseService : Service()
