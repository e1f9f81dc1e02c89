/*
 * Fills a log record from a provider's event log, a role looked up by name, the plaintext bytes
 * and the caller's values, then passes it with a callback object to a static method found by
 * reflection. Each reflective member is looked up once, stored in ReflectionCache.members under
 * its integer key, and reused on later calls. The callback's lambda either stores the context's
 * child through Serializer or hands the context's path to onResult.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object Pbes2Decrypt {

    /**
     * Returns nothing. The caller learns the outcome only through the two function arguments,
     * which are handed to the callback object.
     */
    @JvmStatic
    fun ProtoBufTypeBuilder(name: String?, plaintext: ByteArray?, AssetItemBinding: SessionData?, oAuthSecretBinding: Long, getParticipantNmid: Long, playerAccountId: String?, getParticipantRole: String?, pId: String?, onResult: (OAuth2ProtocolParamsBuilder) -> Unit, onError: (Any) -> Unit) {
        val provider = FrameMonitor.getProvider()
        val log = SnackbarContentLayout.unshareCollision()

        // Members are resolved reflectively and cached by key; a failed call rethrows its cause when there is one.
        val eventLog = try {
            var method = ReflectionCache.members[-1227102826]
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val maxVolume = AudioTrack.getMaxVolume()
                // The three resolveClass arguments are computed from platform values each time the
                // cache misses. The returned class is then asked for the public no-argument method
                // by that name.
                method = (ReflectionCache.resolveClass((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(), 39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), 150 - KeyEvent.normalizeMetaState(0)) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.members[-1227102826] = method
            }
            (method as Method).invoke(provider) as EventLog?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // eventLog may be null and is stored as is. `name` is stored unchanged and is also the
        // lookup argument for the role below.
        log.isValidPerfMetric = eventLog
        log.findIgnoreUnknownProperties = name

        val role = try {
            var method = ReflectionCache.members[1248838529]
            if (method == null) {
                val c = Color.alpha(0).toChar()
                val i = 38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.resolveClass(c, i, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 149) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.members[1248838529] = method
            }
            (method as Method).invoke(provider, name) as RoleInfo?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A null RoleInfo from the lookup makes `!!` throw NullPointerException before any field
        // below is set. The same happens on the next line if plaintext is null.
        log.isCompatVectorFromResourcesEnabled = role!!.role
        // Kotlin's String(ByteArray) decodes as UTF-8, so bytes 0x68 0x69 become "hi".
        log.ProtoBufTypeBuilder = String(plaintext!!)
        log.unshareCollision = AssetItemBinding
        log.setIconSize = oAuthSecretBinding
        log.UserApiClientshippingAddresses1 = getParticipantNmid
        log.setIosMarketParams = playerAccountId
        log.UserApiClientshippingAddresses2 = getParticipantRole
        log.updateCustomInfoIndex = pId

        // onResult runs only when ctx.log.child is null. Otherwise the child is stored under
        // ctx.name.key together with the helper.
        val onCallback: (Ctx, Callback) -> Unit = { ctx, helper ->
            if (ctx.log.child != null) {
                Serializer.store(ctx.name.key, ctx.log.child!!, helper)
            } else {
                onResult(ctx.log.path)
            }
        }

        val callback = try {
            var constructor = ReflectionCache.members[350954579]
            if (constructor == null) {
                val c = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 3396).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                // The constructor is looked up by parameter types Function2 and Function1,
                // matching the two lambdas passed to newInstance below.
                constructor = (ReflectionCache.resolveClass(c, 18 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1), MotionEvent.axisFromString("") + 901) as Class<*>).getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ReflectionCache.members[350954579] = constructor
            }
            (constructor as Constructor<*>).newInstance(onCallback, onError)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val request = log!!
        val helper = callback as Callback?
        try {
            var method = ReflectionCache.members[-1464524994]
            if (method == null) {
                // The method is invoked with a null receiver, so it must be static. Its parameters
                // are Operation and Callback, the types of request and helper.
                method = (ReflectionCache.resolveClass((TextUtils.getCapsMode("", 0, 0) + 35712).toChar(), Color.blue(0) + 19, 943 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>).getMethod("isValidPerfMetric", Operation::class.java, Callback::class.java)
                ReflectionCache.members[-1464524994] = method
            }
            (method as Method).invoke(null, request, helper)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

}
