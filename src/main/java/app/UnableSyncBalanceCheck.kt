/*
 * Runs as a suspend callback: it fetches the remote list of firm keys whose balance cannot be
 * synced and, if the selected account's firm key is on it, shows a MessageDialog whose title,
 * message and button text are decoded at run time, with the message formatted around the firm
 * name. Whether or not the dialog appears, the view model is then marked as having done the sync
 * balance check. The decoding helpers resolve static methods by reflection, cache them in
 * ReflectionCache, and share the counters held in the companion.
 */
package app

import o.MessageDialog

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.torlavia.stockplus.core.model.remoteconfig.UnableSyncBalance
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.CharCipher

/**
 * Shows a dialog when the firm of the selected account is in the remote list of firms
 * whose balance cannot be synced, then marks the check as done on the view model.
 */
internal class UnableSyncBalanceCheck(
    private val fragment: BalanceFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is only passed down to execute, which passes nothing on, so no child
     * coroutine is launched here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val step = callRound + 5
        callState = step % 128
        if (step % 2 == 0) {
            execute(scope)
            throw NullPointerException()
        }
        execute(scope)
    }

    private suspend fun execute(scope: CoroutineScope) {
        var step = callRound + 69
        callState = step % 128
        step = callRound + 43
        callState = step % 128
        checkUnableSyncBalance()
        step = callState + 95
        callRound = step % 128
    }

    private suspend fun checkUnableSyncBalance() {
        // getUnableSyncBalance is a suspend call, so this check can only run inside a coroutine.
        val dataSource = fragment.remoteConfigDataSource
        var step = callRound + 75
        callState = step % 128
        if (step % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 31 / 0
        }
        val balance: UnableSyncBalance? = dataSource.getUnableSyncBalance()
        // A null config or a null firmKeyList skips the dialog but still reaches
        // setSyncBalanceChecked(true), so a missing config counts as nothing to warn about.
        if (balance != null) {
            val firmKeyList = balance.firmKeyList
            if (firmKeyList != null) {
                step = callState + 101
                callRound = step % 128
                if (step % 2 != 0) {
                    fragment.viewModel.selectedAccount
                    throw NullPointerException()
                }
                val account = fragment.viewModel.selectedAccount
                // With no selected account, contains is asked for null, which matches only if the
                // list itself holds a null entry.
                if (firmKeyList.contains(account?.firmKey)) {
                    val context = fragment.requireContext()
                    val firmName = fragment.viewModel.selectedAccount?.firmName
                    val format = arrayOfNulls<Any>(1)
                    // Each decodeString call fills slot 0 of a one-element array, and that slot
                    // must then be cast to String. The decoded message is a format pattern with
                    // the firm name as its only argument, and String.format renders a null firm
                    // name as the text null.
                    decodeString(KeyEvent.getDeadChar(0, 0), charArrayOf(), format)
                    val message = String.format((format[0] as String).intern(), firmName)
                    val title = arrayOfNulls<Any>(1)
                    decodeString(TextUtils.indexOf("", '0', 0) + 1, charArrayOf(), title)
                    val confirm = arrayOfNulls<Any>(1)
                    decodeString(TextUtils.lastIndexOf("", '0') + 1, charArrayOf(), confirm)
                    MessageDialog(
                        context,
                        title = (title[0] as String).intern(),
                        message = message,
                        confirmText = (confirm[0] as String).intern()
                    ).show()
                }
            }
        }
        // This runs right after show() returns, not when the dialog is dismissed.
        fragment.viewModel.setSyncBalanceChecked(true)
        step = callState + 121
        callRound = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte table read by decodeName. Each entry is subtracted from the running value to give
         * the next char.
         */
        private val stringBytes = byteArrayOf()
        private val stringByteSeed = 110

        // Rolling counters that steer the branch checks in this class.
        private var decodeRound = 0
        private var decodeState = 1
        private var callRound = 0
        private var callState = 1

        /**
         * Used twice: XORed with a constant as the seed for CharCipher.prepare, and passed
         * unchanged to the reflected per-char method.
         */
        private val stringKey = -8281704684444379044L

        /** Decodes an encrypted string and stores it in [out]`[0]`. */
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // prepare returns a char array whose first four chars serve as a repeating mask. The
            // loop starts at index 4 and XORs each char with decoded[index % 4]. It then hands
            // that value, the char's offset from the start of the text (index - 4) and stringKey
            // to a reflected static method, which returns the output char.
            val cursor = CharCipher()
            val decoded = CharCipher.prepare(stringKey xor 0xaffb532e2249ab5eUL.toLong(), chars, seed)
            cursor.index = 4
            val step = decodeState + 103
            decodeRound = step % 128
            while (cursor.index < decoded.size) {
                cursor.keyIndex = cursor.index - 4
                val position = cursor.index
                val value = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val keyIndex = cursor.keyIndex.toLong()
                val key = stringKey
                decoded[position] = try {
                    val args = arrayOf<Any?>(value, keyIndex, key)
                    // The Method is looked up once under a fixed int key and cached, so later
                    // chars and later calls skip the class load and name lookup.
                    var method = ReflectionCache.methods.get(886304751)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            1443 - TextUtils.indexOf("", ""),
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 3,
                            (46077 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val offset: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(offset, offset.toInt(), offset.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(886304751, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                try {
                    // The loop condition depends on cursor.index, and the cursor is handed only to
                    // this reflected call, given here as both arguments.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-789587392)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1079 - MotionEvent.axisFromString(""),
                            10 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val offset: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(offset, offset.toInt(), offset + 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeRound + 17
                decodeState = next % 128
            }
            // The four mask chars at the front are dropped from the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /** Builds a short name from [stringBytes] and stores it in [out]`[0]`; each byte becomes one char. */
        private fun decodeName(tableOffset: Byte, lengthSeed: Int, startSeed: Int, out: Array<Any?>) {
            var value = 66 - startSeed
            var index = tableOffset * 4 + 4
            // With lengthSeed 0 the length is 1 - 0 * 3 = 1, so only result[0], set from 66 -
            // startSeed, is written and the table is never read.
            val length = 1 - lengthSeed * 3
            val table = stringBytes
            val result = ByteArray(length)
            run fill@{
                var delta: Int
                var written: Int
                if (table == null) {
                    delta = value
                    written = 0
                    value = index
                } else {
                    written = 1
                    result[0] = value.toByte()
                    if (written == length) {
                        return@fill
                    }
                    // For longer names, each following byte is the previous value minus
                    // table[index], with index starting at tableOffset * 4 + 4.
                    delta = table[index].toInt()
                }
                while (true) {
                    index++
                    value += -delta
                    result[written++] = value.toByte()
                    if (written == length) {
                        break
                    }
                    delta = table[index].toInt()
                }
            }
            // ISO_8859_1 maps each byte to the char with the same code, and negative bytes become
            // codes 128 to 255.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
