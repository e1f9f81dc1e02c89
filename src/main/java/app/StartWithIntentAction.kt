/*
 * Callback that forwards the screen activity and an incoming intent to the activity's shared
 * dispatch routine.
 */
package app

import android.content.Context
import android.content.Intent
import kotlin.Unit

internal class StartWithIntentAction( private val channel: ScreenActivity) : Function1<Intent?, Unit> {
  override fun invoke(intent: Intent?) {
    return startWithIntent(intent)
  }
  fun startWithIntent(intent: Intent?) {
      // the last argument is derived from the running application's package name
      ScreenActivity.dispatch(arrayOf<Any?>(channel, intent), -510736226, 510736227,  (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length - 1603097314)
  }
}
