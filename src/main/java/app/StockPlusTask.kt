/*
 * Runs a stock-plus load in a coroutine and turns the repository result into either a broadcast
 * limited to this app's package or a long toast. The broadcast action and the toast text are built
 * at run time by decodeString. decodeString runs 16 mixing rounds over each pair of characters and
 * calls a helper method found through reflection. The Method objects are cached in ReflectionCache
 * under fixed integer keys. decodeBytes supplies the helper's method name from encodedBytes.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.DecodeState
import o.ApiResult
import o.GsonProvider

/**
 * Byte table read by decodeBytes; its first entry, minus one, also supplies the offset, start and
 * count for building the helper's method name.
 */
private val encodedBytes = byteArrayOf()

// Builds a string from the encoded byte table, starting at the given position.
private fun decodeBytes(offset: Short, start: Byte, count: Byte, out: Array<Any?>) {
    // The output holds count * 2 + 1 bytes, so a count of 3 yields 7 bytes.
    val length = count * 2 + 1
    val source = encodedBytes
    // The first byte is 98 - offset * 4, and each later byte is the previous value minus the next
    // table entry; an offset of 1 gives a first byte of 94.
    var value = 98 - offset * 4
    // Table reading begins at index start * 2 + 4 and moves one entry forward for each byte
    // written.
    var position = start * 2 + 4
    val result = ByteArray(length)
    run l1@{
        var step: Int
        var written: Int
        if (source == null) {
            written = 0
            step = length
        } else {
            written = 0
            result[written++] = value.toByte()
            // When count is 0 the length is 1, so only the starting value is written and no table
            // entry is read.
            if (written == length) return@l1
            step = source[position].toInt()
        }
        while (true) {
            value += -step
            position++
            result[written++] = value.toByte()
            if (written == length) break
            step = source[position].toInt()
        }
    }
    // ISO-8859-1 maps each byte to the char with the same unsigned value, so every byte becomes
    // exactly one character.
    out[0] = String(result, Charsets.ISO_8859_1)
}

/**
 * In each round keyCharC and keyCharB go into the mixes, and keyCharD and keyCharA are passed to
 * the helper.
 */
private var keyCharA = '\u86D5'
private var keyCharB = '\uE782'
private var keyCharC = '\uE22E'
private var keyCharD = '\uF44C'

/**
 * recentIndex and nextIndex are rewritten modulo 128 on every block and every round; they feed
 * only each other and never reach the decoded text.
 */
private var recentIndex = 0

private var nextIndex = 1

private var branchIndex = 0

private var branchParity = 1

// Decodes the encrypted characters two at a time in 16 rounds each and keeps the first `length` characters.
private fun decodeString(length: Int, input: CharArray, out: Array<Any?>) {
    // Nothing in this function increments state.index; the only call that receives state is the
    // reflective call after each block.
    val state = DecodeState()
    val output = CharArray(input.size)
    state.index = 0
    val block = CharArray(2)
    // Works on two characters per block, so the input length must be even.
    while (state.index < input.size) {
        val outerCounter = recentIndex + 101
        nextIndex = outerCounter % 128
        block[0] = input[state.index]
        block[1] = input[state.index + 1]
        val innerCounter = recentIndex + 111
        nextIndex = innerCounter % 128
        // sum starts at 58224 and drops by 40503 each round: 58224, then 17721, then -22782, and
        // it keeps falling.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val roundCounter = nextIndex + 107
            recentIndex = roundCounter % 128
            val right = block[1]
            val left = block[0]
            // The new right half comes from the helper given the old right, this mix, left >>> 5
            // and keyCharD.
            val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                    ((keyCharC.code.toLong() xor 0xEA3E5308874D9D2EuL.toLong()).toInt().toChar().code))
            val shiftedLeft = left.code ushr 5
            val newRight: Char
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = keyCharD.code
                args[2] = shiftedLeft
                args[1] = mixedLeft
                args[0] = right.code
                // Both half-steps use key 1414262073, so whichever half-step runs first fills the
                // cache and later rounds skip the lookup.
                var method = ReflectionCache.methods.get(1414262073)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        Color.alpha(0) + 287,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 17865).toChar()
                    ) as Class<*>
                    val nameByte = (encodedBytes[0] - 1).toByte()
                    val nameCount = nameByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(nameByte.toShort(), nameCount, nameCount, nameOut)
                    // The lookup asks for a method with four int parameters; because invoke passes
                    // a null receiver, it must be static.
                    method = cls.getMethod(
                        nameOut[0] as String,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE
                    )
                    ReflectionCache.methods.put(1414262073, method)
                }
                newRight = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // When the invoked method throws, its exception arrives wrapped, so its cause is
                // rethrown; a throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

            // The new right half is stored first, so the second half-step mixes the updated right
            // rather than the original.
            block[1] = newRight
            val oldLeft = block[0]
            val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                    ((keyCharB.code.toLong() xor 0xEA3E5308874D9D2EuL.toLong()).toInt().toChar().code))
            val shiftedRight = newRight.code ushr 5
            val newLeft: Char
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = keyCharA.code
                args[2] = shiftedRight
                args[1] = mixedRight
                args[0] = oldLeft.code
                var method = ReflectionCache.methods.get(1414262073)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 287,
                        (Process.myTid() shr 22) + 21,
                        (17865 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    ) as Class<*>
                    val nameByte = (encodedBytes[0] - 1).toByte()
                    val nameCount = nameByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(nameByte.toShort(), nameCount, nameCount, nameOut)
                    method = cls.getMethod(
                        nameOut[0] as String,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE
                    )
                    ReflectionCache.methods.put(1414262073, method)
                }
                newLeft = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            sum -= 40503
            round++
        }
        // After 16 rounds both halves go back to the same positions they were read from.
        output[state.index] = block[0]
        output[state.index + 1] = block[1]
        try {
            val args = arrayOf<Any?>(state, state)
            // The call that takes state is cached under its own key, separate from the round
            // helper.
            var method = ReflectionCache.methods.get(-1543416063)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.loadClass(
                    threadTime.compareTo(-1L) - 1,
                    zoomTimeout.compareTo(0L) + 26,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1543416063, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length characters are kept.
    out[0] = String(output, 0, length)
}

// Loads the data from the repository, then broadcasts it on success or shows a toast on failure.
internal fun stockPlusLoadTask(
    activity: StockPlusActivity,
    request: StockPlusRequest,
    str: String,
    options: StockPlusOptions
): suspend CoroutineScope.() -> Unit = {
    val result = activity.stockPlusRepository.fetch(request)
    if (result is ApiResult.Success) {
        // Loading is finished before any UI work; results that are neither Success nor Failure
        // fall through with no action.
        activity.finishLoading()
        if (!(result.data as StockPlusResponse).message.isNullOrEmpty()) {
            activity.showNotification((result.data as StockPlusResponse).message)
        }

        // The payload is serialized to JSON with Gson and sent as a string extra under a key from
        // string resources.
        val payload = (result.data as StockPlusResponse).payload
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // compareTo returns -1, 0 or 1, so the action length is 43, 42 or 41.
        val actionLength = 42 - globalActionKeyTimeout.compareTo(0L)
        val actionChars = CharArray(0)
        val actionOut = arrayOfNulls<Any>(1)
        decodeString(actionLength, actionChars, actionOut)
        val action = (actionOut[0] as String).intern()
        // setPackage limits delivery to receivers in this app's package.
        val intent = Intent(action).setPackage(activity.packageName)
        intent.putExtra(
            activity.getString(R.string.stock_plus_payload_key),
            GsonProvider.getGson().toJson(payload)
        )
        activity.sendBroadcast(intent)
        // This follow-up runs only after the broadcast has been sent.
        StockPlusActivity.onStockPlusLoaded(activity, str, options)
    } else if (result is ApiResult.Failure) {
        // With branchParity at its initial 1 the counter is 118, which is even, so the else branch
        // runs and branchIndex becomes 118.
        val counter = branchParity + 117
        branchIndex = counter % 128
        val context: Context
        val message: Any?
        if (counter % 2 != 0) {
            activity.finishLoading()
            context = activity
            val messageLength = 94 shr Process.getGidForName("")
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(messageLength, cs, os)
            message = os[0]
        } else {
            activity.finishLoading()
            context = activity
            val messageLength = 35 - Process.getGidForName("")
            val cs = CharArray(0)
            val os = arrayOfNulls<Any>(1)
            decodeString(messageLength, cs, os)
            message = os[0]
        }
        // Both branches finish loading and set the context to the activity; they differ only in
        // the message length passed to decodeString.
        Toast.makeText(context, (message as String).intern(), Toast.LENGTH_LONG).show()
    }
}
