/*
 * Callback that closes the screen activity, builds an intent for the launch items through a method
 * found by reflection, and starts it from that same activity context. The found method is stored
 * in a shared cache under a fixed key, so only the first call pays for the lookup.
 */
package app

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.Unit
import realtime.ReflectionHelper

internal class StartActivityAction( private val channel: ScreenActivity) : Function1<List<LaunchItem>?, Unit> {
  override fun invoke(items: List<LaunchItem>?) {
    return launch(items)
  }
  fun launch(items: List<LaunchItem>?) {
    // finish comes first, yet the new activity is still started from this activity's context
    // below.
    channel.finish()
    val context: Context = channel
    val factory = IntentFactory.INSTANCE
    val intent: Intent?
    try {
      val args = arrayOf<Any?>(channel, items)
      // the intent builder is looked up by name once and cached
      var method: Any? = ReflectionHelper.methodCache.get(-1795676266)
      if (method == null) {
        method = (ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 135,
            (19599 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
            39 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
            .getMethod("Re_", Context::class.java, List::class.java)
        ReflectionHelper.methodCache.put(-1795676266, method)
      }
      intent = (method as Method).invoke(factory, *args) as Intent?
    } catch (e: Throwable) {
      // Reflection wraps exceptions thrown by the invoked method, so the underlying cause is
      // rethrown when present, otherwise the throwable itself.
      val cause = e.cause
      if (cause != null) {
        throw cause
      }
      throw e
    }
    context.startActivity(intent)
  }
}
