/*
 * Defines an abstract manager whose one concrete routine, buildLog, looks up a stored string under
 * a prefixed key, parses it as a JSON EncryptedPayload, decrypts it with CipherHelper and parses
 * the plaintext with LogParser. The key prefix, the error messages and the Crashlytics format and
 * suffix are built at run time by decryptString, which writes its result into a one-slot holder
 * array. Failures are reported per exception type through ErrorReporter, and an empty decrypted
 * result is also recorded to Crashlytics together with the lookup key. The other methods have no
 * logic of their own: each routes through dispatch, passing the receiver, its argument and the
 * receiver's identity hash. The companion values flowCounter and flowState are shared by all
 * instances, and buildLog rewrites flowState on each exit path.
 */
package core

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.CipherHelper
import com.torlavia.trading.manager.certification.CertificationData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.io.StringReader
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.HashMap
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import realtime.EncryptedPayload

/**
 * Of the private state, only merger is used directly by a method body here, in buildLog; the
 * accessors delegate to dispatch instead of touching fields.
 */
abstract class SecureDataManager {
    private var separatorState = false
    private var pendingHolder: ReusableHolder? = null
    private var pendingFlag = false
    private var perfMetricState: ResultTypes.ResultState? = null
    /**
     * Must be a SecureStorage at run time, because buildLog casts it unconditionally and would
     * throw ClassCastException otherwise.
     */
    private val merger: Allocation
    private val holderMap: HashMap<String, ReusableHolder>

    /**
     * Reads the stored entry for the given key, decrypts it and parses the result.
     * Returns null when nothing is stored or the entry cannot be read.
     */
    fun buildLog(result: String): LogResult? {
        val ignored = 2 % 2
        val storage = merger as SecureStorage
        // Color.blue(0) is 0, so prefixLength is 36; the offset and key are likewise computed from
        // platform calls before decryptString fills prefixHolder[0].
        val prefixLength = 36 - Color.blue(0)
        val prefixOffset = 744 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val prefixKey = (-1 - android.os.Process.getGidForName("")).toChar()
        val prefixHolder = arrayOfNulls<Any>(1)
        decryptString(prefixLength, prefixOffset, prefixKey, prefixHolder)
        // The decoded prefix is joined in front of result to form the storage key, so a result of
        // "abc" is looked up as prefix followed by "abc".
        val prefix = (prefixHolder[0] as String).intern()
        var data: String? = SecureStorage.read(storage, StringBuilder(prefix).append(result).toString(), null)

        // TextUtils.isEmpty treats null and "" alike, so a missing or empty entry skips decryption
        // and falls through to return null.
        if (!TextUtils.isEmpty(data)) {
            try {
                // Order matters here: data is replaced with plaintext only after both fromJson and
                // decrypt succeed, so if either throws, data still holds the non-empty stored text
                // and the Crashlytics branch below is skipped.
                val payload = GsonProvider.getGson().fromJson(data, EncryptedPayload::class.java)
                data = CipherHelper.getInstance().decrypt(payload)
                // release is reached only when fromJson and decrypt both return normally; a throw
                // from either jumps to a catch before this line.
                GsonProvider.release()
                // If decrypt returned null, constructing StringReader throws NullPointerException,
                // which is caught below with data still null, and that triggers the Crashlytics
                // report.
                val log = LogParser.parse(StringReader(data))
                // Worked example: flowCounter 127 gives next 128, so flowState becomes 0 just
                // before the parsed log is returned.
                val next = flowCounter + 1
                flowState = next % 128
                val parity = next % 2
                return log
            } catch (e: NoSuchAlgorithmException) {
                val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 54
                val threadTime = SystemClock.currentThreadTimeMillis()
                // This sign comparison adds -1, 0 or 1 to the base; thread CPU time is never
                // negative, so it adds 0 or 1, and a positive time gives an offset of 1230.
                val offset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1229
                val key = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: NoSuchPaddingException) {
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val length = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 51
                val offset = (ViewConfiguration.getTapTimeout() shr 16) + 1178
                val key = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: InvalidKeyException) {
                val length = 49 - (ViewConfiguration.getTapTimeout() shr 16)
                val offset = 1129 - KeyEvent.normalizeMetaState(0)
                val key = View.resolveSize(0, 0).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: BadPaddingException) {
                val length = (ViewConfiguration.getTouchSlop() shr 8) + 49
                val offset = (android.os.Process.myPid() shr 22) + 1080
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val key = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: IllegalBlockSizeException) {
                val maxVolume = AudioTrack.getMaxVolume()
                // AudioTrack.getMaxVolume is positive, so the comparison yields 1 and length is
                // 55.
                val length = 56 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val pointLength = PointF.length(0.0f, 0.0f)
                // PointF.length(0, 0) is 0, so the comparison yields 0 and offset stays at 1025.
                val offset = 1025 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                val key = View.getDefaultSize(0, 0).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: KeyStoreException) {
                // Color.red(0) is 0, so length is 47.
                val length = 47 - Color.red(0)
                val offset = 978 - (android.os.Process.myPid() shr 22)
                val key = KeyEvent.getDeadChar(0, 0).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: CertificateException) {
                val length = TextUtils.lastIndexOf("", '0', 0, 0) + 51
                val offset = 927 - TextUtils.indexOf("", '0')
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val key = (10362 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: IOException) {
                // MeasureSpec.getSize(0) is 0, so length is 41.
                val length = 41 - View.MeasureSpec.getSize(0)
                val offset = 887 - KeyEvent.normalizeMetaState(0)
                val key = (android.os.Process.myTid() shr 22).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: UnrecoverableEntryException) {
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val length = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 56
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val offset = 830 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            } catch (e: NullPointerException) {
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val length = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 49
                val offset = 780 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val key = TextUtils.indexOf("", "", 0, 0).toChar()
                val messageHolder = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, messageHolder)
                ErrorReporter.report((messageHolder[0] as String).intern())
            }

            // Decryption yielded nothing: report the key to Crashlytics.
            if (TextUtils.isEmpty(data)) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                // View.combineMeasuredStates(0, 0) is 0, so suffixLength is 29.
                val suffixLength = 29 - View.combineMeasuredStates(0, 0)
                val suffixOffset = 1284 - KeyEvent.getDeadChar(0, 0)
                val suffixKey = ((android.os.Process.myPid() shr 22) + 23253).toChar()
                val formatArgs = arrayOfNulls<Any>(2)
                // The lookup key fills the first format slot so the recorded message names the
                // entry that failed, and the decoded suffix fills the second.
                formatArgs[0] = result
                val suffixHolder = arrayOfNulls<Any>(1)
                decryptString(suffixLength, suffixOffset, suffixKey, suffixHolder)
                formatArgs[1] = (suffixHolder[0] as String).intern()
                val formatLength = KeyEvent.getModifierMetaStateMask().toByte() + 37
                val formatOffset = 1313 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val formatKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val formatHolder = arrayOfNulls<Any>(1)
                decryptString(formatLength, formatOffset, formatKey, formatHolder)
                // The decoded pattern is formatted with both arguments, and recordException logs
                // the result as a non-fatal exception rather than throwing it.
                val message = String.format((formatHolder[0] as String).intern(), *formatArgs)
                crashlytics.recordException(Exception(message))
            }
        }

        // Every path that does not return a parsed log reaches this point, including all caught
        // failures; flowState becomes (flowCounter + 49) mod 128, so 100 gives 149 and then 21.
        val next = flowCounter + 49
        flowState = next % 128
        if (next % 2 == 0) {
            val trap = 22 / 0
        }
        return null
    }

    // The accessors below all forward to the shared dispatcher.
    protected fun getPredefinedCategories(category: String) {
        // The arguments are packed as [this, category], the integer constants and identity hash
        // are passed unchanged, and whatever dispatch returns is discarded.
        dispatch(arrayOf<Any?>(this, category), 1457565756, -1457565742, System.identityHashCode(this))
    }

    fun setEnabled(accountAdded: Boolean) {
        dispatch(arrayOf<Any?>(this, accountAdded), 1137032480, -1137032476, System.identityHashCode(this))
    }

    fun updatePath(path: String) {
        dispatch(arrayOf<Any?>(this, path), -1646524356, 1646524357, System.identityHashCode(this))
    }

    fun setPendingHolder(pendingHolder: ReusableHolder) {
        dispatch(arrayOf<Any?>(this, pendingHolder), -936819851, 936819851, System.identityHashCode(this))
    }

    fun setCertificationData(data: CertificationData) {
        dispatch(arrayOf<Any?>(this, data), 532304090, -532304084, System.identityHashCode(this))
    }

    protected fun setPerfMetricEnabled(enabled: Boolean) {
        dispatch(arrayOf<Any?>(this, enabled), -1693462597, 1693462612, System.identityHashCode(this))
    }

    fun setListener(listener: ForwardingListener) {
        dispatch(arrayOf<Any?>(this, listener), 97654972, -97654962, System.identityHashCode(this))
    }

    fun getKeyName(): String {
        // The cast throws if dispatch returns null or a non-String; the String-returning methods
        // below share this rule.
        return dispatch(arrayOf<Any?>(this), 2060192691, -2060192684, System.identityHashCode(this)) as String
    }

    fun scheduleImplText(): String {
        return dispatch(arrayOf<Any?>(this), -1130333500, 1130333508, System.identityHashCode(this)) as String
    }

    fun separatorText(s: String): String {
        return dispatch(arrayOf<Any?>(this, s), -661558211, 661558223, System.identityHashCode(this)) as String
    }

    fun spanStyleText(): String {
        return dispatch(arrayOf<Any?>(this), 71135885, -71135874, System.identityHashCode(this)) as String
    }

    fun formatMessage(url: String): String {
        return dispatch(arrayOf<Any?>(this, url), -1291174995, 1291174998, System.identityHashCode(this)) as String
    }

    fun getAliasName(): String {
        return dispatch(arrayOf<Any?>(this), 143544442, -143544429, System.identityHashCode(this)) as String
    }

    fun getApplicationName(): String {
        return dispatch(arrayOf<Any?>(this), -1167650443, 1167650452, System.identityHashCode(this)) as String
    }

    protected fun getApplication(): Application {
        // As with the String accessors, a null or non-Application result from dispatch makes this
        // cast throw.
        return dispatch(arrayOf<Any?>(this), 1842259600, -1842259595, System.identityHashCode(this)) as Application
    }

    private fun checkPending(path: String): Boolean {
        // The Boolean cast throws if dispatch returns null or any other type.
        return dispatch(arrayOf<Any?>(this, path), 1048545417, -1048545415, System.identityHashCode(this)) as Boolean
    }

    companion object {
        /**
         * Shared by every instance; decodeBytes starts reading it at offset * 4 + 4.
         */
        private val decodeTable = byteArrayOf()
        /**
         * Neither counter is written by this class except flowState, which buildLog derives from
         * flowCounter.
         */
        private var flowCounter = 0
        private var flowState = 0

        /** Builds a string from [decodeTable] by running differences, one byte per char. */
        private fun decodeBytes(offset: Short, length: Int, seed: Byte, out: Array<Any?>) {
            // The first character is seed + 112 truncated to a byte, so a seed of 0 gives 112.
            var value = seed + 112
            // Offset 2, for example, starts the walk through the table at index 12.
            var index = offset * 4 + 4
            val table = decodeTable
            val count = length * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var pos = -1
            if (table == null) {
                val previous = index
                index++
                value = last + -previous
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO_8859_1 maps each byte to the character with the same unsigned value, one
                    // character per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later character is the previous value minus the next table byte, so the
                // table stores differences between neighbouring characters rather than the
                // characters themselves.
                val step = table[index]
                index++
                value += -step
            }
        }
    }
}
