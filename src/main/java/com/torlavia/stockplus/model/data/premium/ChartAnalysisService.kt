/*
 * Describes the chart analysis premium service as a singleton PremiumService. Its title, dialog
 * tag and info URL come from decode, which turns a slice of encodedChars into a String. Each
 * character passes through helper methods found by reflection; each Method is loaded once, stored
 * in ReflectionCache under a fixed integer key and reused after that, with decodeName supplying
 * its name from nameBytes. initCipherTable must run before any decode, and the init block makes
 * sure of that. showInformationDialogFragment builds a two-button dialog whose callbacks open the
 * user level screen or the service information screen.
 */
package com.torlavia.stockplus.model.data.premium

import android.content.Context
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.userlevel.UserLevelActivity
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import o.ContextProvider as AppContextProvider
import o.CipherState
import realtime.EventLogger
import o.ReflectionCache
import common.UrlFormatter
import java.io.Serializable
import java.lang.reflect.Method

object ChartAnalysisService : PremiumService(), Serializable {
    /**
     * Byte table read by decodeName; decode reads element 0 to derive the seed, multiplier and
     * shift for every method-name lookup.
     */
    private val nameBytes = byteArrayOf()
    /**
     * Source characters for decode, set by initCipherTable; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed as the third argument to the per-character mixing method in decode.
     */
    private var cipherKey = 0L

    /**
     * Kotlin runs initializers in declaration order, so this runs before title's initializer below
     * and decode finds the table and key already set.
     */
    init {
        initCipherTable()
    }

    /**
     * Evaluated once when the object is initialized, not on each access; the decode arguments come
     * from platform calls rather than literals.
     */
    override val title: String = run {
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val result = arrayOfNulls<Any>(1)
        decode(
            4 - packedPositionForGroup.compareTo(0L),
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            result
        )
        (result[0] as String).intern()
    }
    override val bannerId = StockPlusBannerHelper.Params.CHART_ANALYSIS_SERVICE_INFO

    /**
     * Every dialog string falls back to empty when AppContextProvider returns no Context; the
     * dialog offers close, usage-info and a floating level button.
     */
    fun showInformationDialogFragment(activity: FragmentActivity, fromAiFinder: Boolean = false) {
        TwoButtonDialogFragment.newInstance(
            AppContextProvider.getContext()?.getString(R.string.premium_service_info, title) ?: "",
            AppContextProvider.getContext()?.getString(R.string.service_info_chart_analysis) ?: "",
            AppContextProvider.getContext()?.getString(R.string.close) ?: "",
            AppContextProvider.getContext()?.getString(R.string.usage_info) ?: "",
            true,
            AppContextProvider.getContext()?.getString(R.string.my_level_and_balance) ?: "",
            false
        ).apply {
            // Opens the user level screen and logs an event whose label is derived from title; the
            // Boolean returned is interpreted by TwoButtonDialogFragment.
            floatingButtonCallback = {
                activity.startActivity(UserLevelActivity.createIntent(activity))

                EventLogger.log(
                    "\ud504\ub9ac\ubbf8\uc5c4\uc11c\ube44\uc2a4_\uc548\ub0b4\ud31d\uc5c5",
                    "\ub098\uc758\ub4f1\uae09\ubc0f\ud61c\ud0dd\ubcf4\uae30_\ud074\ub9ad",
                    if (fromAiFinder) {
                        "" + ChartAnalysisService.title
                    } else {
                        ChartAnalysisService.title
                    }
                )

                false
            }
            // Opens the information screen for this service object.
            rightButtonCallback = {
                activity.startActivity(PremiumServiceInformationActivity.createIntent(activity, this@ChartAnalysisService))
                false
            }
        }.show(activity.supportFragmentManager, run {
            // The fragment tag passed to show is also produced by decode through a one-element out
            // array.
            val result = arrayOfNulls<Any>(1)
            decode(
                View.getDefaultSize(0, 0) + 4,
                58 - Process.getGidForName(""),
                (25297 - TextUtils.getOffsetBefore("", 0)).toChar(),
                result
            )
            (result[0] as String).intern()
        })
    }

    /**
     * Decodes a URL template, then lets UrlFormatter.format fill it using the context.
     */
    override fun getUrl(context: Context): String {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val result = arrayOfNulls<Any>(1)
        decode(
            ImageFormat.getBitsPerPixel(0) + 56,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
            (10853 - packedPositionForChild.compareTo(0L)).toChar(),
            result
        )
        return UrlFormatter.format((result[0] as String).intern(), context)
    }

    // Decodes a string from the character table; each step is a reflectively looked-up, cached method.
    @JvmStatic
    private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        // state.index is the loop counter, but it only moves forward through the third reflected
        // call, which gets state as both arguments.
        val state = CipherState()
        // Holds one mixed Long per output character until the second pass narrows them to chars.
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            // Reads from offset onward, so offset + length must not exceed the size of
            // encodedChars.
            val encoded = encodedChars[offset + state.index]
            val scrambled = try {
                // On the first call this loads the class and method name; later calls reuse the
                // cached Method.
                var method = ReflectionCache.methods[2033456071]
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass(
                        452 - ExpandableListView.getPackedPositionChild(0L),
                        (Process.myTid() shr 22) + 33,
                        (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    ) as Class<*>
                    val first = nameBytes[0]
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName((first - 1).toByte(), first.toInt(), size.toShort(), name)
                    // Looked up as a static method taking one int, so it is invoked with a null
                    // receiver.
                    method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2033456071] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the helper's own exception propagates.
                throw e.cause ?: e
            }
            val stepIndex = state.index.toLong()
            val mixed = try {
                // Argument order: the first helper's result, the position, cipherKey and the code
                // of key.
                val args = arrayOf<Any?>(scrambled, stepIndex, cipherKey, key.code)
                var method = ReflectionCache.methods[498817154]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // The class id depends only on the sign of the scroll friction: one more when
                    // positive, one less when negative.
                    val classId = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1341
                    val classLength = TextUtils.getTrimmedLength("") + 4
                    val minVolume = AudioTrack.getMinVolume()
                    val helperClass = ReflectionCache.loadClass(
                        classId,
                        classLength,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    ) as Class<*>
                    val first = nameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    // Same seed and multiplier as the first lookup, but the shift is the first
                    // byte itself.
                    decodeName((first - 1).toByte(), first.toInt(), first.toShort(), name)
                    method = helperClass.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[498817154] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Stored at the position captured before the call that advances state.index.
            values[position] = mixed
            try {
                // Shares its cache key with the advance call in the second loop, so whichever loop
                // runs first fills the slot.
                var method = ReflectionCache.methods[-2093452903]
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass(
                        1053 - TextUtils.getCapsMode("", 0, 0),
                        TextUtils.indexOf("", '0') + 28,
                        (63876 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    ) as Class<*>
                    val first = nameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName((first - 1).toByte(), first.toInt(), (first + 1).toByte().toShort(), name)
                    method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-2093452903] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        // Reset so the second pass walks the same positions, again advancing through the cached
        // method.
        state.index = 0
        while (state.index < length) {
            // Keeps only the low 16 bits of each mixed value: toInt drops the top 32 bits and
            // toChar the next 16. For example, 0x10041 becomes 'A' (0x41).
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods[-2093452903]
                if (method == null) {
                    val classId = 1053 - TextUtils.indexOf("", "", 0)
                    val classLength = 27 - (ViewConfiguration.getTapTimeout() shr 16)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val helperClass = ReflectionCache.loadClass(
                        classId,
                        classLength,
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 63876).toChar()
                    ) as Class<*>
                    val first = nameBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName((first - 1).toByte(), first.toInt(), (first + 1).toByte().toShort(), name)
                    method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-2093452903] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Delivered through out rather than returned, matching the other decode call sites.
        out[0] = String(chars)
    }

    /**
     * Resets encodedChars and cipherKey; being internal, other code in the module can call it
     * again.
     */
    @JvmStatic
    internal fun initCipherTable() {
        encodedChars = charArrayOf()
        cipherKey = 3155054969836671100L
    }

    // Decodes a reflected method name from the name table.
    @JvmStatic
    private fun decodeName(seed: Byte, multiplier: Int, shift: Short, out: Array<Any?>) {
        val data: ByteArray? = nameBytes
        var source = seed + 4
        val count = multiplier * 3
        // Value of the first output byte; each later byte is the previous value minus the next
        // data byte.
        var value = 116 - shift
        // Length is 1 - count, so only a non-positive multiplier gives a valid size; multiplier -1
        // gives count -3, length 4 and last index 3.
        val result = ByteArray(1 - count)
        val last = 0 - count
        var position: Int
        if (data == null) {
            value = source + -value
            position = 0
        } else {
            position = 0
        }
        // Writes the value, advances source, and stops when position reaches last, so positions 0
        // through last are filled.
        while (true) {
            result[position] = value.toByte()
            source++
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to one char
                // from 0 to 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            position++
            value += -data!![source]
        }
    }
}
