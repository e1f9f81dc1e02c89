/*
 * A SharedPreferences-backed key/value store whose subclass supplies the file name through
 * describe(). The preferences and a single editor are created lazily on first use. Each write
 * commits synchronously through that shared editor. Before any access, every key passes through
 * keyFor, which wraps it in a format pattern built by decode; decode in turn calls helper methods
 * that are resolved by reflection and cached in DynamicLoader.methodCache.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.StreamState as DecoderState

internal abstract class PreferenceStore(private val context: Context) {

    /**
     * Created on first access, so describe() runs only then. The file is opened in private mode 0.
     */
    private val sharedPrefsLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(describe(), 0)
    }

    /**
     * A single editor instance is reused by every write and removal, and each of those commits
     * synchronously.
     */
    private val editorLazy: Lazy<SharedPreferences.Editor> = lazy {
        getPrefs().edit()
    }

    /** Name of the preferences file backing this store. */
    abstract fun describe(): String

    fun getPrefs(): SharedPreferences = sharedPrefsLazy.value

    private fun getEditor(): SharedPreferences.Editor = editorLazy.value

    /**
     * Only the boolean pair passes cacheKey through to keyFor, so only these two can use the raw
     * key.
     */
    fun writeBoolean(key: String, value: Boolean, cacheKey: Boolean = false) {
        getEditor().putBoolean(keyFor(key, cacheKey), value).commit()
    }

    fun readBoolean(key: String, defaultValue: Boolean, cacheKey: Boolean = false): Boolean {
        return getPrefs().getBoolean(keyFor(key, cacheKey), defaultValue)
    }

    /**
     * The cacheKey argument is ignored here and in every accessor below it: keyFor always receives
     * false, so the key is always formatted.
     */
    private fun readInt(key: String, defaultValue: Int, cacheKey: Boolean = false): Int {
        return getPrefs().getInt(keyFor(key, false), defaultValue)
    }

    fun readString(key: String, defaultValue: String?, cacheKey: Boolean = false): String? {
        return getPrefs().getString(keyFor(key, false), defaultValue)
    }

    private fun writeInt(key: String, value: Int, cacheKey: Boolean = false) {
        getEditor().putInt(keyFor(key, false), value).commit()
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either value deletes the formatted key.
     */
    fun writeString(key: String, value: String?, cacheKey: Boolean = false) {
        // An empty value removes the entry instead of storing it.
        if (TextUtils.isEmpty(value)) {
            removeKey(key)
            return
        }
        getEditor().putString(keyFor(key, false), value).commit()
    }

    /**
     * Returns 0.0f when the key is absent, whatever defValue is.
     */
    private fun getFloat(key: String, defValue: Float = 0.0f, cacheKey: Boolean = false): Float {
        return getPrefs().getFloat(keyFor(key, false), 0.0f)
    }

    private fun removeKey(key: String, cacheKey: Boolean = false) {
        getEditor().remove(keyFor(key, false)).commit()
    }

    companion object {
        private const val DECODE_KEY = 5085335057712324655L

        private val NAME_TABLE = byteArrayOf()

        // Unless cacheKey is set, the key is wrapped in a decoded format pattern.
        private fun keyFor(key: String, cacheKey: Boolean): String {
            var result = key
            if (!cacheKey) {
                val complex = TypedValue.complexToFloat(0)
                // complexToFloat(0) evaluates to 0.0f, which selects the middle branch; the seed
                // is therefore 12373 - 0 = 12373.
                val seed = 12373 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                // intern() makes equal decoded patterns share one String instance.
                result = String.format(decode(seed, charArrayOf()).intern(), result)
            }
            return result
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(seed: Int, chars: CharArray): String {
            // The state object carries the seed and the loop index, and the reflective helpers
            // read and change it.
            val state = DecoderState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop is driven by state.index, which only advance() moves. Position is captured
            // before the calls so the result is stored at the right slot.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val transformed: Long
                try {
                    // The resolved Method is cached under a fixed id, so the class is loaded only
                    // on the first character. Later calls reuse the cached lookup.
                    var transform = DynamicLoader.methodCache.get(570271308)
                    if (transform == null) {
                        val loaded = DynamicLoader.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 998,
                            51 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (64611 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>
                        transform = loaded.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        DynamicLoader.methodCache.put(570271308, transform)
                    }
                    transformed = (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped in InvocationTargetException, so the
                    // underlying cause is rethrown when one is present.
                    throw e.cause ?: e
                }
                // Each transformed value is masked with the combined constant before it is stored.
                values[position] = transformed xor (DECODE_KEY xor 0x77e78d67f0f91710L)
                advance(
                    state,
                    Color.argb(0, 0, 0, 0) + 1293,
                    TextUtils.getCapsMode("", 0, 0) + 4,
                    (KeyEvent.normalizeMetaState(0) + 22757).toChar()
                )
            }
            // The second pass rewinds the index and narrows each long to a char through its low 16
            // bits.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(
                    state,
                    1293 - Color.alpha(0),
                    4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (22756 - MotionEvent.axisFromString("")).toChar()
                )
            }
            return String(result)
        }

        // Moves the decoder state to its next position.
        private fun advance(state: DecoderState, classIndex: Int, classLength: Int, classKey: Char) {
            try {
                // Uses its own cache id, separate from the transform method's, so each helper is
                // resolved once.
                var step = DynamicLoader.methodCache.get(801759352)
                if (step == null) {
                    val loaded = DynamicLoader.loadClass(classIndex, classLength, classKey) as Class<*>
                    step = loaded.getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                    DynamicLoader.methodCache.put(801759352, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the name table.
        private fun methodName(shift: Short, step: Byte, lengthFactor: Byte): String {
            var value = shift * 4 + 105
            // With lengthFactor 0 the length is 1, so a single byte computed from shift is
            // returned before the table is ever read.
            val length = 1 - lengthFactor * 3
            val table = NAME_TABLE
            var pos = 3 - step * 3
            val out = ByteArray(length)
            var count = 0
            while (true) {
                pos++
                out[count] = value.toByte()
                if (++count == length) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += table[pos]
            }
        }
    }
}
