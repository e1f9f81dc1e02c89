package o

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import java.lang.reflect.Method

class EventLogClearer internal constructor() : ResultCallback<LinkedAuthResult> {
    override fun onResult(result: LinkedAuthResult) {
        val store = SessionManager.getCredentialStore()
        val credential = result.credential
        try {
            val os = arrayOf<Any?>(credential)
            var o2 = DynamicClassLoader.methodCache.get(-1400946087)
            if (o2 == null) {
                o2 = (DynamicClassLoader.findClass(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    86 - AndroidCharacter.getMirror('0').code,
                    MotionEvent.axisFromString("") + 151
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
