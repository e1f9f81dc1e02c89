/*
 * Decides whether the device counts as rooted and caches the verdict in a field, so a later call
 * on the same instance skips the check. A call first asks RootingDetectConfig whether detection is
 * enabled and whether the model is excluded. While no verdict is cached, it starts a check through
 * a static method found by reflection and suspends until a listener reports two integers. A rooted
 * verdict is sent to Crashlytics, opens RootingDeviceActivity and ends the process; decodeString
 * supplies the method name.
 */
package o

import common.DebugLog as DebugLogger

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.view.View

import com.torlavia.stockplus.security.dexguard.DexguardRootingDetectType
import com.torlavia.stockplus.ui.activity.RootingDeviceActivity
import com.torlavia.stockplus.ui.activity.RootingDeviceType
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.lang.reflect.Method

import kotlin.coroutines.resume
import kotlin.system.exitProcess

import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject as InjectedConstructor

/**
 * Context is both passed to the reflective check and used to launch the rooting screen.
 */
class RootCheck @InjectedConstructor constructor(
    private val context: Context,
    private val checker: RootingDetectConfig,
) : RootingDetector {
    /**
     * NONE means not yet checked; after a check this holds ROOTING or UNROOTING, and UNROOTING
     * makes later calls return false through the else branch.
     */
    private var rootingType = DexguardRootingDetectType.NONE

    override suspend fun detectRooting(): Boolean {
        DebugLogger.log("dexguard rooting detect start")

        // A disabled config returns false before the cached verdict is read or changed.
        if (!checker.isDetectionEnabled()) {
            DebugLogger.log("dexguard rooting detectecting false")
            return false
        }

        if (checker.isExcludedModel(Build.MODEL)) {
            return false
        }

        val isRooting = when (rootingType) {
            DexguardRootingDetectType.NONE -> {
                // Turns the listener callback into a suspend result: 1 and 1 resume with false, 1
                // and 2 resume with true.
                suspendCancellableCoroutine { continuation ->
                    val listener = object : RootingCheckTask.ResultListener {
                        override fun onResult(okValue: Int, returnValue: Int) {
                            DebugLogger.log("dexguard rooting detect okValue: $okValue, returnValue: $returnValue")
                            continuation.resume(okValue != returnValue)
                        }
                    }

                    // The check is started through a reflectively resolved static method (Context, listener).
                    try {
                        val args = arrayOf<Any?>(context, listener)
                        // The resolved Method is stored under a fixed key, so the class load and
                        // name decoding run only when nothing is stored yet.
                        var method = ReflectionCache.methodCache.get(-494255201)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val targetClass = ReflectionCache.loadClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 322,
                                Drawable.resolveOpacity(0, 0) + 31,
                                View.resolveSize(0, 0).toChar()
                            ) as Class<*>
                            val key = KEY_TABLE[6]
                            val names = arrayOfNulls<Any>(1)
                            // The same table byte is passed as seed, length key and offset key,
                            // and the name arrives in names[0].
                            decodeString(key.toInt(), key, key.toInt(), names)
                            // Lookup needs a public method taking exactly Context and
                            // ResultListener; invoke with a null receiver requires it to be
                            // static.
                            method = targetClass.getMethod(
                                names[0] as String,
                                Context::class.java,
                                RootingCheckTask.ResultListener::class.java
                            )
                            ReflectionCache.methodCache.put(-494255201, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to give the caller
                        // the original exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }

            DexguardRootingDetectType.ROOTING -> true
            else -> false
        }

        // Storing UNROOTING means the reflective check is not started again on this instance.
        if (isRooting.not()) {
            rootingType = DexguardRootingDetectType.UNROOTING
            DebugLogger.log("dexguard rooting end!")
            return isRooting
        }

        rootingType = DexguardRootingDetectType.ROOTING
        DebugLogger.log("dexguard rooting device!!!!!")
        // The report and the activity launch both come before exitProcess, because nothing after
        // it runs.
        FirebaseCrashlytics.getInstance().recordException(RootingDetectedException("dexguard rooting detect"))
        RootingDeviceActivity.createIntent(context, RootingDeviceType.Rooting, "")
            .also(context::startActivity)
        exitProcess(0)
    }

    // Builds a string from KEY_TABLE and stores it in out[0].
    private fun decodeString(seed: Int, lengthKey: Byte, offsetKey: Int, out: Array<Any?>) {
        // Builds 37 - 3*lengthKey bytes, so lengthKey 2 gives 31, with index starting at 4 -
        // 4*offsetKey and the first byte equal to 3*seed + 66.
        var index = 4 - offsetKey * 4
        var value = seed * 3 + 66
        val table = KEY_TABLE
        val lengthFactor = lengthKey * 3
        val bytes = ByteArray(37 - lengthFactor)
        val last = 36 - lengthFactor
        var position = -1
        if (table == null) {
            value = last + value + 3
            index++
        }

        while (true) {
            position++
            bytes[position] = value.toByte()

            if (position == last) {
                // ISO_8859_1 maps each byte to exactly one char, so the string length equals the
                // byte count.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each next byte is the previous value plus the table byte at index plus 3, so the
            // walk reads one table entry per output byte.
            value = value + table[index] + 3
            index++
        }
    }

    companion object {
        private const val KEY_OFFSET = 12
        private val KEY_TABLE = byteArrayOf()
    }
}
