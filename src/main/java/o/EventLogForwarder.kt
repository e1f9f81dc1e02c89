package o

import android.media.AudioTrack
import android.view.MotionEvent
import java.lang.reflect.Method

class EventLogForwarder internal constructor() : ResultCallback<StandardAuthResult> {
    override fun onResult(result: StandardAuthResult) {
        val store = SessionManager.getCredentialStore()
        val credential = result.credential
        try {
            val os = arrayOf<Any?>(credential)
            var o2 = DynamicClassLoader.methodCache.get(-1400946087)
            if (o2 == null) {
                val minVolume = AudioTrack.getMinVolume()
                o2 = (DynamicClassLoader.findClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    MotionEvent.axisFromString("") + 39,
                    150 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Credential::class.java)
                DynamicClassLoader.methodCache.put(-1400946087, o2)
            }
            (o2 as Method).invoke(store, *os)
            return
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
