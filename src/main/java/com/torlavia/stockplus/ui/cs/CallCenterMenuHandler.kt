/*
 * Routes customer-service menu selections from CallCenterActivity to their destinations. Each
 * MenuEntry id first records an event through the activity's amplitudeTracker, then opens a policy
 * page, a web view, an external intent or another screen. The handler is itself a function of
 * MenuEntry, so it can be handed to anything that expects a click callback. The web address for
 * one entry comes from decodeString, which fills a one-slot array and relies on decodeName and
 * ReflectionCache to find helper methods once and reuse them for every later character.
 */
package com.torlavia.stockplus.ui.cs

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import realtime.OpenSourceLicenseNoticeActivity as AppInfoActivity
import o.CipherState
import o.ToastHelper as CustomToast
import o.ForeignDisclaimerActivity as CustomerServiceActivity
import o.Logger
import common.MenuEntry
import o.ReflectionCache
import common.WebIntentFactory as WebViewIntents
import java.lang.reflect.Method
import kotlinx.coroutines.launch

/**
 * Holds only the activity and borrows its tracker, string resources, intent and lifecycleScope.
 * Work launched from here is therefore cancelled when that activity's lifecycle ends.
 */
internal class CallCenterMenuHandler(
    private val activity: CallCenterActivity,
) : (MenuEntry) -> Unit {

    /**
     * Forwards to handleMenuItem, which lets an instance be passed as a (MenuEntry) -> Unit
     * lambda.
     */
    override fun invoke(item: MenuEntry) {
        handleMenuItem(item)
    }

    fun handleMenuItem(id: MenuEntry) {
        // The when has no else branch, so any id outside 1002..1010 is silently ignored.
        when (id.id) {
            1002 -> {
                activity.amplitudeTracker.logEvent("", "", label = "")
                // The opener runs inside a coroutine bound to the activity's lifecycle, so it
                // stops if the activity is destroyed first.
                activity.lifecycleScope.launch { PrivacyPolicyOpener(activity).open() }
            }
            1003 -> {
                activity.amplitudeTracker.logEvent("", "", label = "")
                // The scope is passed in rather than launched here, so the activity chooses how
                // the terms page is loaded.
                activity.openServiceTerms(activity.lifecycleScope)
            }
            1004 -> {
                // This is the only entry whose event label is a localized string resource.
                activity.amplitudeTracker.logEvent("", "", label = activity.getString(R.string.youth_policy))
                activity.lifecycleScope.launch { YouthPolicyOpener(activity).open() }
            }
            1005 -> {
                activity.amplitudeTracker.logEvent("", "", label = "")
                val title = activity.getString(R.string.post_detail_community_operation_policy)
                // A one-element array serves as an out parameter. The cast on url[0] below throws
                // ClassCastException if decodeString left anything other than a String there.
                val url = arrayOfNulls<Any>(1)
                // The offset argument is the key repeat delay shifted right by 16 bits, which is 0
                // for any delay below 65536 ms.
                decodeString(
                    charArrayOf(),
                    ViewConfiguration.getKeyRepeatDelay() shr 16,
                    charArrayOf(),
                    Color.argb(0, 0, 0, 0).toChar(),
                    charArrayOf(),
                    url,
                )
                // intern returns the canonical pooled instance of the decoded address before it is
                // placed in the web view intent.
                activity.startActivity(
                    WebViewIntents.newIntent(
                        activity,
                        title,
                        (url[0] as String).intern(),
                    )
                )
            }
            1006 -> {
                activity.amplitudeTracker.logEvent("", "", label = "")
                // Assigning activity.intent calls setIntent, so later getIntent calls on the
                // activity return this new intent instead of the one that started it.
                activity.intent = Intent("")
                activity.intent.type = ""
                activity.intent.data = Uri.parse(
                    ""
                )
                activity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // An ActivityNotFoundException means no installed app accepts the intent. It is
                // logged and reported with a toast instead of crashing.
                try {
                    activity.startActivity(activity.intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    Logger.error(e)
                    CustomToast.show("", 1)
                }
            }
            1007 -> {
                activity.amplitudeTracker.logEvent("", "", label = "")
                // This is an explicit intent, so it always resolves to CustomerServiceActivity
                // inside the app.
                activity.startActivity(Intent(activity, CustomerServiceActivity::class.java))
            }
            1008 -> {
                activity.amplitudeTracker.logEvent("", "", label = "")
                activity.startActivity(
                    AppInfoActivity.newIntent(activity)
                )
            }
            // Ids 1009 and 1010 log an event but start nothing.
            1009 -> {
                activity.amplitudeTracker.logEvent("", "", label = "")
            }
            1010 -> {
                activity.amplitudeTracker.logEvent("", "", label = "")
            }
        }
    }

    /**
     * Holds the inputs shared by decodeString and decodeName. The KEY_ constants are all XORed
     * with the same mask before use.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_MASK = 255
        private const val KEY_CHAR = '\u19f5'
        private const val KEY_INT = 1028135413
        private const val KEY_LONG = -4105198936539718485L

        // Decodes an obfuscated string into out[0] using helper methods resolved through reflection
        private fun decodeString(
            key: CharArray,
            offset: Int,
            table: CharArray,
            seed: Char,
            data: CharArray,
            out: Array<Any?>,
        ) {
            // CipherState carries index and value between this loop and the helper methods, which
            // read and update it through reflection.
            val state = CipherState()
            val keyLength = key.size
            val keys = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working copies keep the in-place updates below from changing the caller's arrays.
            System.arraycopy(key, 0, keys, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // This step needs a key of at least one character and a table of at least three.
            keys[0] = (keys[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces exactly one output character per data character, so empty data yields an
            // empty string.
            while (state.index < dataLength) {
                try {
                    val methodName = arrayOfNulls<Any>(1)

                    // On a cache miss the class and method are resolved and stored under this
                    // fixed id, so only the first character pays the lookup cost.
                    var firstMethod = ReflectionCache.methodCache.get(-1783196429)
                    if (firstMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // elapsedRealtime is positive once the device has booted, which makes the
                        // sign term 1 and classId 308.
                        val classId = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 307
                        val classLength = 11 - TextUtils.indexOf("", "", 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val helperClass = ReflectionCache.loadClass(
                            classId,
                            classLength,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        ) as Class<*>
                        decodeName((-nameBytes[2]).toByte(), 0, 0, methodName)
                        firstMethod = helperClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1783196429, firstMethod)
                    }
                    // firstIndex is used as an index into tableCopy, so it must fall within the
                    // table's bounds.
                    val firstIndex = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = ReflectionCache.methodCache.get(-17302075)
                    if (secondMethod == null) {
                        val classId = 354 - TextUtils.indexOf("", "", 0, 0)
                        val classLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 33
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val helperClass = ReflectionCache.loadClass(
                            classId,
                            classLength,
                            (36161 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        ) as Class<*>
                        decodeName((NAME_MASK and 6).toByte(), 0, 0, methodName)
                        secondMethod = helperClass.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-17302075, secondMethod)
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, state) as Int

                    // index % 4 cycles through keys[0..3]; for example, index 5 uses keys[1], so
                    // the key needs at least four characters.
                    val keyProduct = keys[state.index % 4].code * 32718
                    val tableChar = tableCopy[firstIndex]
                    var stepMethod = ReflectionCache.methodCache.get(-770167111)
                    if (stepMethod == null) {
                        val helperClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1053,
                            27 - Color.red(0),
                            (63876 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        ) as Class<*>
                        decodeName((NAME_MASK and 7).toByte(), 0, 0, methodName)
                        stepMethod = helperClass.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-770167111, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableChar.code)

                    val mixProduct = keys[secondIndex].code * 32718
                    val mixChar = tableCopy[firstIndex]
                    var mixMethod = ReflectionCache.methodCache.get(-1542043908)
                    if (mixMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val helperClass = ReflectionCache.loadClass(
                            604 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0, 0) + 51,
                            (39573 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        ) as Class<*>
                        decodeName(0.toByte(), 0, 0, methodName)
                        mixMethod = helperClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1542043908, mixMethod)
                    }
                    // The mixed character is written back into the table, so the table changes as
                    // each character is produced.
                    val mixed = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char

                    tableCopy[secondIndex] = mixed
                    keys[secondIndex] = state.value
                    // The three constant terms do not depend on the loop, and toChar keeps only
                    // the low 16 bits of the combined XOR.
                    result[state.index] = (keys[secondIndex].code.toLong()
                        xor data[state.index].code.toLong()
                        xor (KEY_LONG xor 0x5216e5ad3d4819f5L)
                        xor (KEY_INT.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a reflective method name from nameBytes into out[0]
        private fun decodeName(seed: Byte, start: Int, offset: Int, out: Array<Any?>) {
            // Every call passes start 0 and offset 0, so decoded holds one byte, last is 0, and
            // position starts at 3.
            val doubled = start * 2
            var position = 3 - offset * 4
            val bytes: ByteArray? = nameBytes
            // For example, seed 6 gives a value of 100, which is stored as the single decoded
            // byte.
            var value = 106 - seed
            val decoded = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i: Int
            if (bytes == null) {
                value += -position
                i = 0
            } else {
                i = 0
            }
            while (true) {
                decoded[i] = value.toByte()
                // With last equal to 0, the loop returns on its first pass, before any byte of
                // nameBytes is read.
                if (i == last) {
                    // Masking with 0xff maps negative bytes to chars 128-255 instead of
                    // sign-extending them.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                i++
                position++
                value += -bytes!![position]
            }
        }
    }
}
