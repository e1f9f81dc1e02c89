/*
 * Declares two calls an implementer receives: a pair of boolean flags, and the running Application
 * instance.
 */
package app

import android.app.Application

interface ApplicationInitializer {
    fun setFlags(firstFlag: Boolean, secondFlag: Boolean)
    fun attachApplication(application: Application)

}
