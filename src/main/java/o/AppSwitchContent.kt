/*
 * Renders the login screen's Compose content: a full-size column holding a top bar and, when a
 * navigation controller exists, a navigation host opened at the given route. invoke hands off to
 * RenderContent. RenderContent first gives the host activity and a remembered navigation
 * controller to LoginActivity.dispatch, starts a one-time startup effect, then builds the column.
 * The top bar title comes from an intent extra, or else from the current login type. The
 * companion's decode routine builds the extra's name from an index array, a character table and a
 * key obtained through reflected methods, and its counters are shared by every instance.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LiveData
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import java.lang.reflect.Method

/**
 * Holds the login activity the content is drawn for and the route the navigation host opens first;
 * both stay fixed for the object's lifetime.
 */
class AppSwitchContent(
    private val host: app.LoginActivity,
    private val startRoute: String
) {
    /**
     * Lets an instance be called like a composable function; all drawing happens in RenderContent.
     */
    @Composable
    operator fun invoke() {
        val first = callCounter + 23
        callParity = first % 128
        val firstParity = first % 2
        RenderContent()
        if (firstParity == 0) {
            throw NullPointerException()
        }
        val second = callCounter + 83
        callParity = second % 128
        if (second % 2 == 0) {
            34 / 0
        }
    }

    @Composable
    fun RenderContent() {
        // The controller is remembered across recompositions, and controllerOf is read only later
        // in this method, after this dispatch call has run.
        app.LoginActivity.dispatch(
            arrayOf<Any?>(host, rememberNavController()),
            9467205,
            -9467204,
            System.currentTimeMillis().toInt()
        )
        // Because the key is the constant true, the startup effect starts once when this content
        // enters composition and is not restarted on recomposition.
        LaunchedEffect(true, StartupEffect(host, null))
        val modifier = Modifier.fillMaxSize().background(colorResource(ResourceIds.Colors.screenBackground))
        TextUtils.getCapsMode("", 0, 0)
        MotionEvent.axisFromString("")
        Column(modifier) {
            Color.rgb(0, 0, 0)
            val intent = host.intent
            val uptimeMillis = SystemClock.uptimeMillis()
            // shift is 127 for any positive uptime, 126 at zero and 125 below zero; decode adds it
            // to each byte before indexing its table.
            val shift = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126
            val keyOut = arrayOfNulls<Any>(1)
            // Only the byte array is supplied, matching decodeFromBytes being true, so decode
            // takes its byte path and writes the extra's name into keyOut[0].
            decode(null, byteArrayOf(), shift, null, keyOut)
            // intern returns the canonical instance of the decoded name before it is used as the
            // extra key.
            var title = intent.getStringExtra((keyOut[0] as String).intern())
            // Without an extra, the title falls back to the name of the login page shown, then to an empty string
            if (title == null) {
                val step = callCounter + 65
                callParity = step % 128
                val args = arrayOfNulls<Any>(1)
                // pageOf supplies the argument for the LoginViewModel dispatch call, which returns
                // a LiveData. Only its current value is read, so a LiveData that has not yet
                // received a value gives a null status.
                args[0] = app.LoginActivity.pageOf(host)
                val status = (com.torlavia.stockplus.ui.login.LoginViewModel.dispatch(
                    args,
                    1052667825,
                    -1052667815,
                    System.identityHashCode(args[0])
                ) as LiveData<*>).value as app.LoginType?
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // Example: a non-null login type gives its loginTypeName as the title, while a
                // null status leaves the title null for the empty-string fallback below.
                if (status != null) {
                    val next = callCounter + 109
                    callParity = next % 128
                    title = status.loginTypeName
                } else {
                    title = null
                }
                if (title == null) {
                    val next = callCounter + 93
                    callParity = next % 128
                    if (next % 2 == 0) {
                        48 / 0
                    }
                    title = ""
                }
            }
            // Click and long click on the back control go to two separate action objects, each
            // built around the host, and the bar is drawn with zero elevation.
            TopBar(
                title = title,
                elevation = Dp(0f),
                onClickBack = TopBarPrimaryAction(host),
                onLongClickBack = TopBarSecondaryAction(host)
            )
            // Without a controller, the return leaves RenderContent from inside the inline Column
            // block, so the screen shows only the top bar and no navigation host.
            val navController = app.LoginActivity.controllerOf(host)
            if (navController == null) {
                val step = callCounter + 91
                callParity = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val next = callParity + 123
                callCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
            // The graph built by NavGraphContent for the host opens at startRoute.
            NavHost(navController, startRoute, builder = NavGraphContent(host))
        }
    }

    companion object {
        /**
         * Source bytes for decodeName; after the first output byte, each later byte is subtracted
         * from a running value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val nameSeed = 5
        /**
         * These counters are only ever set to a non-negative sum modulo 128, so they stay in
         * 0..127 and are shared across all instances.
         */
        private var decodeParity = 0
        private var decodeCounter = 1
        private var callCounter = 0
        private var callParity = 1
        /**
         * Choose decode's input: bytes when decodeFromBytes is set, otherwise chars when
         * decodeFromChars is set, otherwise the int array.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true
        /**
         * Table that decode indexes into; when it is non-null, every entry is first passed through
         * a reflected method and the mapped copy is used.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose integer result is subtracted from every character
         * decode produces.
         */
        private var keySeed = -635250613

        /**
         * Walks the chosen input from its last element to its first. Each element is shifted by
         * offset (added for bytes, subtracted for chars and ints), used as an index into the
         * table, and the key is subtracted from the character found. The string goes into out[0].
         * Example: for bytes [a, b], result[0] comes from b + offset and result[1] from a +
         * offset.
         */
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // In the byte and char loops, index is not advanced here. Those loops end only through
            // the reflected helper that receives state.
            val state = DecodeState()
            var table = alphabet
            if (table != null) {
                val step = decodeCounter + 107
                decodeParity = step % 128
                val length: Int
                val mapped: CharArray
                if (step % 2 != 0) {
                    length = table.size
                    mapped = CharArray(length)
                } else {
                    length = table.size
                    mapped = CharArray(length)
                }
                for (i in 0 until length) {
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        // Resolved methods are cached in ReflectionCache.methods under fixed keys,
                        // so class loading and lookup happen only on the first call.
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 99,
                                53 - ExpandableListView.getPackedPositionChild(0L),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        mappedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the failure raised inside the invoked method instead of the
                        // reflection wrapper, or the wrapper itself when it has no cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                // The alphabet field itself is left unchanged; only this call's local copy is
                // replaced.
                table = mapped
            }
            val seed = keySeed
            val key: Int
            try {
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadClass(
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 307,
                        11 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        TextUtils.getTrimmedLength("").toChar()
                    ) as Class<*>
                    // With nameSeed at 5, b is 0, so decodeName receives count 0, start 0 and step
                    // 0.
                    val b = (nameSeed - 5).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b, b.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                key = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                val step = decodeCounter + 17
                decodeParity = step % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Example: with length 3 and index 0, the byte at position 2 is read, so the
                    // output order is the reverse of the input order.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 1504,
                                18 - TextUtils.indexOf("", '0', 0, 0),
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decoded = String(result)
                val next = decodeParity + 79
                decodeCounter = next % 128
                if (next % 2 == 0) {
                    64 / 0
                    out[0] = decoded
                    return
                }
                out[0] = decoded
                return
            }
            if (decodeFromChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                val step = decodeCounter + 63
                decodeParity = step % 128
                while (state.index < state.length) {
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1504 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                19 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Int path: unlike the other two, this loop advances index itself, one character per
            // element.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = decodeCounter + 87
                decodeParity = step % 128
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Writes count*2+1 bytes. The first is 121 - 3*step, reduced by index when nameBytes is
         * null. Each later byte is the previous value minus the next nameBytes entry, read from
         * index 4 - 3*start upward. With count 0, only the first byte is written and nameBytes is
         * never read.
         */
        private fun decodeName(count: Int, start: Byte, step: Short, out: Array<Any?>) {
            val source = nameBytes
            val last = count * 2
            var value = 121 - step * 3
            var index = 3 - start * 3
            val result = ByteArray(last + 1)
            val position: Int
            if (source == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            var pos = position
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    // String(bytes, hibyte) with hibyte 0 turns each byte into the char whose high
                    // byte is zero and whose low byte is that byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                pos++
                value = -source!![index] + value
            }
        }
    }
}
