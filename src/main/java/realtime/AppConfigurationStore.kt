/*
 * Keeps a set of app configuration values (last flavor, main and quotation server modes, emergency
 * skip, network debug view, a need-clear flag and a social web domain tag) in a private
 * SharedPreferences file, and mirrors most of them in fields. The init block first wipes the file
 * unless a manifest meta-data flag is true, then loads each field, using ServerModeDefaults when a
 * stored ordinal is missing or out of range. Setters assign the field and then write the matching
 * key, so later getters read only the field; the social tag is the exception and is read from
 * preferences on each call. The companion's decodeString produces the two default flavor strings
 * at construction, using key tables and helper methods resolved by reflection and cached in
 * MethodRegistry.cache.
 */
package realtime

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.edit
import app.MethodRegistry
import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode
import java.lang.reflect.Method
import o.DecodeState

class AppConfigurationStore(context: Context) : SimpleActivityLifecycleCallbacks {

    /**
     * Single backing store for every key in this class; the androidx edit extension without commit
     * = true applies changes asynchronously, so a write may not be on disk when the setter
     * returns.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("app_configuration", Context.MODE_PRIVATE)

    private var lastFlavor: String

    private var mainServerMode: ServerMode

    private var quotationServerMode: QuotationServerMode

    private var skipEmergency: Boolean

    private var enableNetworkDebugView: Boolean

    /**
     * Read once in init; nothing in this class sets it to true, so only a value already stored in
     * the file can make it true.
     */
    private var needClearPreference: Boolean

    override fun needsClearPreference(): Boolean = needClearPreference

    override fun resetNeedClearPreference() {
        // The field and the stored key are both cleared so that a store built later also reads
        // false.
        needClearPreference = false
        prefs.edit {
            putBoolean("need_clear_preference", false)
        }
    }

    override fun getLastFlavor(): String = lastFlavor

    override fun setLastFlavor(flavor: String) {
        lastFlavor = flavor
        prefs.edit {
            putString("last_flavor", flavor)
        }
    }

    override fun getMainServerMode(): ServerMode = mainServerMode

    override fun setMainServerMode(mode: ServerMode) {
        // The mode is saved by ordinal, so reordering ServerMode entries changes which mode an
        // already saved int maps back to in init.
        mainServerMode = mode
        prefs.edit {
            putInt("prod_main_server_type", mode.ordinal)
        }
    }

    override fun getQuotationServerMode(): QuotationServerMode = quotationServerMode

    override fun setQuotationServerMode(mode: QuotationServerMode) {
        quotationServerMode = mode
        prefs.edit {
            putInt("prod_quotation_server_type", mode.ordinal)
        }
    }

    override fun shouldSkipEmergency(): Boolean = skipEmergency

    override fun isNetworkDebugViewEnabled(): Boolean = enableNetworkDebugView

    /**
     * Not mirrored in a field; returns null when the key is absent.
     */
    override fun getSocialWebDomainCustomTag(): String? = prefs.getString("prod_social_web_domain_custom_tag", null)

    override fun clearSocialWebDomainCustomTag() {
        prefs.edit {
            // Putting a null string removes the key, so the getter above returns null afterwards.
            putString("prod_social_web_domain_custom_tag", null)
        }
    }

    init {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // getBoolean returns false for an absent key, so the stored overrides are also cleared
        // when the flag is missing rather than false.
        if (!info.metaData.getBoolean("com.torlavia.stockplus.APP_CONFIGURATION_ENABLE")) {
            // Stored overrides are discarded unless the manifest enables app configuration.
            prefs.edit {
                // This runs before any read below, so after a wipe every field takes its default.
                clear()
            }
        }

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val complexToFloat = TypedValue.complexToFloat(0)
        // Both flavor strings are computed on each construction from the same five-argument scheme
        // and interned; fallbackFlavor is used only if the lookup below yields null.
        val fallbackFlavor = decodeString(
            -18 - (KeyEvent.getMaxKeyCode() shr 16),
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toByte(),
            168547891 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toShort(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1236746610
        ).intern()

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val uptimeMillis = SystemClock.uptimeMillis()
        val defaultFlavor = decodeString(
            -17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            (KeyEvent.getMaxKeyCode() shr 16).toByte(),
            Gravity.getAbsoluteGravity(0, 0) + 168547891,
            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toShort(),
            Color.red(0) + 1236746610
        ).intern()

        // getString returns defaultFlavor when the key is absent; its result is still typed
        // nullable, so the elvis supplies fallbackFlavor.
        lastFlavor = prefs.getString(
            "last_flavor",
            defaultFlavor
        ) ?: fallbackFlavor

        val mainServerMode = prefs.getInt(
            "prod_main_server_type",
            ServerModeDefaults.defaultMainServerMode().ordinal
        )
        // getOrNull guards against a stored ordinal outside the enum, e.g. a saved 9 with fewer
        // entries gives null and the default mode is used instead.
        this.mainServerMode = ServerMode.entries.getOrNull(mainServerMode) ?: ServerModeDefaults.defaultMainServerMode()
        val quotationServerOrdinal = prefs.getInt(
            "prod_quotation_server_type",
            ServerModeDefaults.defaultQuotationServerMode().ordinal
        )
        this.quotationServerMode =
            QuotationServerMode.entries.getOrNull(quotationServerOrdinal) ?: ServerModeDefaults.defaultQuotationServerMode()
        // Neither flag has a setter here, so they keep the values read now until the store is
        // rebuilt.
        skipEmergency = prefs.getBoolean("skip_emergency", false)
        enableNetworkDebugView = prefs.getBoolean("enable_network_debug_view", false)

        needClearPreference = prefs.getBoolean("need_clear_preference", false)
    }

    companion object {
        /**
         * Table entries and keys are XORed with this mask and then truncated; converting to Int
         * keeps the low 32 bits and converting to Byte keeps the low 8.
         */
        private const val DECODE_MASK = 0x103f3a52078152f1L

        /**
         * Starts as an empty array, not null, so the byte-table branches in decodeString are the
         * ones chosen while it stays non-null.
         */
        private var channelBytes: ByteArray? = ByteArray(0)

        private var keyA: Int = 125915872
        private var shortTable: ShortArray? = null
        private var keyB: Int = -227182388
        private var keyC: Int = -1312166785

        private val encodedBytes: ByteArray = ByteArray(0)

        private val decodeSeed: Int = 188

        /**
         * Rebuilds an encoded string from the key tables, using reflectively
         * resolved helpers for the length lookup and the first character.
         */
        private fun decodeString(seed: Int, xorKey: Byte, tableKey: Int, shift: Short, offset: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = keyA
            // The length comes from a reflected static (int, int) helper called with seed and
            // keyA; a result of -1 means the length must instead be read from a table.
            var length: Int = try {
                // Resolved methods are cached under a fixed key, so the class lookup and getMethod
                // run only on the first call and later calls reuse the cached Method.
                var method = MethodRegistry.cache.get(-1723615470)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = MethodRegistry.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 1302,
                        4 - TextUtils.indexOf("", "", 0),
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1050).toChar()
                    ) as Class<*>
                    method = owner.getMethod(
                        methodName(-1, 0, 1),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodRegistry.cache.put(-1723615470, method)
                }
                (method as Method).invoke(null, seed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps the helper's own exception, so the cause is rethrown to
                // surface it unchanged; if there is no cause, the original throwable is rethrown.
                throw e.cause ?: e
            }

            val fromTable = length == -1
            if (fromTable) {
                var table = channelBytes
                if (table != null) {
                    // Each byte is mapped through another reflected one-int helper into a new
                    // array; only this local copy changes, and channelBytes itself is left as it
                    // was.
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val raw = table[i]
                        val value = try {
                            var method = MethodRegistry.cache.get(-1891580838)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val minVolume = AudioTrack.getMinVolume()
                                method = (MethodRegistry.loadClass(
                                    TextUtils.indexOf("", "") + 224,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 62,
                                    (686 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodRegistry.cache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    // The entry is read from channelBytes itself, not from the mapped copy built
                    // above.
                    val rawTable = channelBytes
                    val indexKey = keyC
                    val index = try {
                        var method = MethodRegistry.cache.get(-1723615470)
                        if (method == null) {
                            val owner = MethodRegistry.loadClass(
                                1301 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                View.MeasureSpec.getSize(0) + 4,
                                (1049 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                methodName(-1, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodRegistry.cache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is one table entry XOR mask plus keyA XOR mask, truncated to a byte,
                    // so it falls in -128..127; any value of zero or below skips decoding and the
                    // method returns an empty string.
                    length = ((rawTable!![index].toLong() xor DECODE_MASK).toInt().toByte() +
                            (keyA.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (keyC.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK)
                        .toInt().toShort() + (keyA.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // The index starts at the last table entry for this string, and the loop below
                // decrements it, so characters are read in reverse table order; it is one further
                // along when the length came from a table.
                state.index = offset + length - 2 + (keyC.toLong() xor DECODE_MASK).toInt() + (if (fromTable) 1 else 0)
                val appendKey = keyB
                // The first character comes from a reflected helper given state, tableKey, keyB
                // and the builder; whatever state.current holds after the call is appended as that
                // character.
                val target = try {
                    var method = MethodRegistry.cache.get(-1781857480)
                    if (method == null) {
                        val owner = MethodRegistry.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1427,
                            TextUtils.lastIndexOf("", '0') + 5,
                            (android.os.Process.myTid() shr 22).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            methodName(-1, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodRegistry.cache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, tableKey, appendKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current

                // This XOR-ed copy only decides fromBytes; the loop reads channelBytes again and
                // applies the mask to each entry itself.
                var table = channelBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor DECODE_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val fromBytes = table != null

                // Each following character is derived from the previous one.
                state.position = 1
                // Each character is the previous code plus ((masked entry + shift), truncated, XOR
                // xorKey); for example, a previous 'A' (65), a masked entry of 3, shift 0 and
                // xorKey 0 give 68, 'D'.
                while (state.position < length) {
                    if (!fromBytes) {
                        // This short-table path is taken only when channelBytes is null.
                        val value = (shortTable!![state.index--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (channelBytes!![state.index--].toLong() xor DECODE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /** Builds the name of a reflectively resolved helper method from [encodedBytes]. */
        private fun methodName(start: Short, half: Byte, step: Int): String {
            val table = encodedBytes
            var index = start + 4
            val doubled = half * 2
            // The first byte depends on step alone.
            var value = 73 - step * 5
            // The output length is 1 - 2 * half; with half 0 there is one byte, and the loop
            // returns on its first pass without indexing the table.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (table == null) {
                value = -index + value
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Bytes are read as ISO-8859-1, so each byte maps to exactly one character.
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = -table[index] + value
            }
        }
    }
}
