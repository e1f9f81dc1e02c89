/*
 * Renders the locked certifications held by an activity-scoped view model and passes the chosen
 * certificate's id to a callback. The list's title and description come from decodeString, which
 * runs each input character through methods found by reflection, stores the results in a
 * LongArray, then turns them into characters. Those methods are fetched once per integer key
 * through cachedMethod and called inside unwrapCause. Their names are built by decodeName from
 * encodedBytes. Module-level counters such as decodeTurn and decodeRound are shared across calls
 * and choose which branch each loop step takes.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.trading.manager.certification.CertificationData
import java.lang.reflect.Method
import o.DecodeState
import o.MethodCache

/**
 * Shows the locked certifications of the view model and reports the id of the one picked.
 */
@Composable
fun LockedCertificationList(
    onSelect: (String) -> Unit,
) {
    ViewConfiguration.getPressedStateDuration()
    SystemClock.elapsedRealtime()
    Color.green(0)
    val activity = LocalContext.current as AppCompatActivity
    TextUtils.lastIndexOf("", '0')
    ViewConfiguration.getDoubleTapTimeout()
    ViewConfiguration.getEdgeSlop()
    // Passing the activity as owner scopes the view model to the activity, so every composable
    // that asks for it with the same owner shares one instance.
    val vm: CertificationViewModel = viewModel(activity)

    // With a constant key the load starts once when this composable enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(true) {
        vm.loadCertifications()
    }

    ViewConfiguration.getKeyRepeatDelay()
    TextUtils.indexOf("", "", 0, 0)
    ViewConfiguration.getEdgeSlop()
    val context = LocalContext.current
    Color.alpha(0)
    TextUtils.lastIndexOf("", '0')
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 13.dp)
    ) {
        View.getDefaultSize(0, 0)
        // A null result from certifications() stays null rather than becoming an empty list, and
        // is passed to CertificationList as is; otherwise only entries whose certificate isLock is
        // true are kept.
        val certifications = vm.certifications()?.filter {
            val step = screenTurn + 115
            screenRound = step % 128
            it.certificate.isLock
        }
        // Keyed on onSelect, the same click lambda is reused across recompositions until a
        // different callback is passed in.
        val onItemClick = remember(onSelect) {
            { data: CertificationData -> onSelect(data.certificate.id) }
        }
        val title = decodeString(59886 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern()
        val description = decodeString(View.combineMeasuredStates(0, 0) + 40693, charArrayOf()).intern()
        CertificationList(title, certifications, onItemClick, description = description)
    }
}

private val encodedOffsetId = 230

private var decodeRound = 0

private var decodeTurn = 1

private var screenRound = 0

private var screenTurn = 1

private val encodedBytes: ByteArray = byteArrayOf()

private var mulBase: Long = -7493742062613353546L

/** Rethrows the cause of a failed call when there is one, else the failure itself. */
private inline fun <T> unwrapCause(block: () -> T): T =
    try {
        // Exceptions from reflective invoke arrive wrapped (InvocationTargetException), so
        // rethrowing the cause surfaces the error that the invoked method actually threw.
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

/** Looks up a method in [MethodCache] under [key], resolving and storing it on a miss. */
private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // lookup runs only when the key has no entry, so each reflective class load and getMethod
    // happens once per key until the cache drops it.
    var method: Any? = MethodCache.methods.get(key)
    if (method == null) {
        method = lookup()
        MethodCache.methods.put(key, method)
    }
    return method as Method
}

/** Decodes an encoded string through the reflective helpers loaded by [MethodCache]. */
private fun decodeString(seed: Int, encoded: CharArray): String {
    val state = DecodeState()
    state.seed = seed
    val length = encoded.size
    val values = LongArray(length)
    state.index = 0
    // Nothing in this loop increments state.index directly, so it ends only if an invoked method
    // moves the index forward. With an empty array neither loop runs.
    while (state.index < encoded.size) {
        // decodeTurn starts at 1, so on the first step step is 20, which is even, and the else
        // branch runs; decodeRound is stored as 20.
        val step = decodeTurn + 19
        decodeRound = step % 128
        val position = state.index
        val code = encoded[state.index]
        if (step % 2 != 0) {
            val mixed = unwrapCause {
                cachedMethod(570271308) {
                    (MethodCache.loadClass(
                        TextUtils.getOffsetBefore("", 0) + 998,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 51,
                        (View.getDefaultSize(0, 0) + 64611).toChar(),
                    ) as Class<*>).getMethod(
                        decodeName(0, 0xb, 0),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                    )
                }.invoke(null, code.code, state, state) as Long
            }
            // On odd steps the mixed value is reduced modulo a key formed by XORing mulBase with a
            // fixed constant; the even branch XORs with the same key.
            values[position] = mixed % (mulBase xor 0x77e78d67f0f91710L)
            unwrapCause {
                cachedMethod(801759352) {
                    (MethodCache.loadClass(
                        1293 - (ViewConfiguration.getTapTimeout() shr 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 22758).toChar(),
                    ) as Class<*>).getMethod(decodeName(0, 7, 0), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        } else {
            val mixed = unwrapCause {
                cachedMethod(570271308) {
                    (MethodCache.loadClass(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 998,
                        51 - TextUtils.getTrimmedLength(""),
                        (64611 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                    ) as Class<*>).getMethod(
                        decodeName(0, 0xb, 0),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                    )
                }.invoke(null, code.code, state, state) as Long
            }
            values[position] = mixed xor (mulBase xor 0x77e78d67f0f91710L)
            unwrapCause {
                cachedMethod(801759352) {
                    (MethodCache.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 1293,
                        4 - Color.argb(0, 0, 0, 0),
                        ((Process.myTid() shr 22) + 22757).toChar(),
                    ) as Class<*>).getMethod(decodeName(0, 7, 0), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }
    }

    val chars = CharArray(length)
    state.index = 0
    while (state.index < encoded.size) {
        // After the first pass leaves decodeRound at 20, step here is 29, which is odd, so the
        // block below is skipped and decodeTurn becomes 29.
        val step = decodeRound + 9
        decodeTurn = step % 128
        if (step % 2 == 0) {
            chars[state.index] = values[state.index].toInt().toChar()
            unwrapCause {
                cachedMethod(801759352) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    (MethodCache.loadClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1293,
                        View.getDefaultSize(0, 0) + 4,
                        (View.resolveSizeAndState(0, 0, 0) + 22757).toChar(),
                    ) as Class<*>).getMethod(decodeName(0, 7, 0), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
            throw NullPointerException()
        }
        // Only the low 16 bits of each stored long survive the toInt().toChar() conversion.
        chars[state.index] = values[state.index].toInt().toChar()
        unwrapCause {
            cachedMethod(801759352) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                (MethodCache.loadClass(
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1292,
                    4 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (22757 - View.resolveSize(0, 0)).toChar(),
                ) as Class<*>).getMethod(decodeName(0, 7, 0), Any::class.java, Any::class.java)
            }.invoke(null, state, state)
        }
    }
    val result = String(chars)
    // The counter update happens after the string is built, so it changes the branch choices of
    // the next call, not this one.
    val closingStep = decodeRound + 29
    decodeTurn = closingStep % 128
    return result
}

/** Builds a method name from [encodedBytes], one byte per character. */
private fun decodeName(start: Int, offset: Int, count: Int): String {
    // With count 0 the length is 1; a positive count gives a negative size and ByteArray throws,
    // while each step below zero adds four bytes.
    val length = 1 - count * 4
    val table: ByteArray? = encodedBytes
    var position = start * 3 + 4
    // The first character is 116 minus offset. Each later character is the previous value minus
    // the next table byte, read from index start * 3 + 4.
    var value = 116 - offset
    val bytes = ByteArray(length)
    var written = 0
    // The null case shifts the starting value down by the starting index and skips one table
    // entry.
    if (table == null) {
        value = -position + value
        position++
    }
    while (true) {
        val next = written + 1
        bytes[written] = value.toByte()
        // The check runs after the byte is written, so a length of 1 returns without reading the
        // table at all.
        if (next == length) {
            // Masking with 0xff maps each signed byte to 0 through 255 before it becomes a
            // character.
            return String(CharArray(length) { ((bytes[it].toInt() and 0xff)).toChar() })
        }
        val delta = table!![position]
        position++
        written = next
        value = -delta + value
    }
}
