/*
 * Decides whether a pending action may continue once a stock item's status has been fetched. run
 * fetches the status through the activity's repository and passes the result to handleResult. If
 * the status is enabled, the action proceeds at once. Otherwise a non-cancelable dialog is shown,
 * and a fragment result listener waits for its answer, which onDialogResult turns into either
 * proceeding or stopping. A failed fetch only shows its error message as a toast. The fragment
 * request key and the bundle flag key are built at run time by decrypt, which uses decodeName to
 * build the names of the methods it calls reflectively.
 */
package app

import android.graphics.Color
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import o.CipherCursor
import o.ApiResult
import common.StockItem

/**
 * Holds the activity, item and optional action for one check; a null action is passed on to
 * proceed unchanged.
 */
internal class StockPlusStatusCheck(
    private val  activity: StockPlusActivity,
    private val stockItem: StockItem,
    private val action: PendingAction?,
) {
    /**
     * Must run inside a coroutine; the fetch result goes straight to handleResult, so any
     * continuation happens on this call path after the fetch resumes.
     */
    suspend fun run(component: CoroutineScope) {
        handleResult(activity.stockPlusRepository.fetchStatus(
            stockItem.symbol()))
    }

    /**
     * Takes Any? so that a result other than ApiResult.Success or ApiResult.Failure, including
     * null, matches no branch and does nothing.
     */
    private fun handleResult(
        result: Any?) {
        when (result) {
            is ApiResult.Success<*> -> {
                val successStep = flowCounter + 115
                flowParity = successStep % 128
                // The success payload is cast to StatusResponse; a payload of another type throws
                // ClassCastException here.
                val status: StockPlusStatus? = (result.data() as StatusResponse).status()
                if (status != null) {
                    val statusStep = flowCounter + 91
                    flowParity = statusStep % 128
                }
                // Only an explicit true from isEnabled proceeds immediately; a null or disabled
                // status both lead to the dialog branch.
                if (status?.isEnabled() == true) {
                    StockPlusActivity.proceed(activity, action)
                } else {
                    val dialog: StockPlusDialog =
                        StockPlusDialog(
                            stockItem,
                            status!!, DialogSource.SCREEN)
                    // Non-cancelable, so back presses and outside touches cannot dismiss the
                    // dialog.
                    dialog.setCancelable(false)
                    dialog.show(
                        activity.getSupportFragmentManager(),
                        null)
                    val fragmentManager = activity.getSupportFragmentManager()
                    // decrypt writes its decoded String into slot 0 of this one-element array,
                    // which acts as its out-parameter.
                    val requestKey = arrayOfNulls<Any>(1)
                    decrypt(charArrayOf(), AndroidCharacter.getMirror('0').code - 48, charArrayOf(),
                        (61540 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), charArrayOf(), requestKey)
                    // Copied into locals so the listener lambda captures these values directly
                    // when it runs later.
                    val owner = activity
                    val pendingAction = action
                    // With the activity as lifecycle owner, results are delivered only while it is
                    // at least started, and the listener is removed when it is destroyed.
                    fragmentManager
                        .setFragmentResultListener((requestKey[0] as String)
                            .intern(),
                            activity) { key, bundle ->
                            val listenerStep = flowCounter + 19
                            flowParity = listenerStep % 128
                            onDialogResult(owner, pendingAction, key, bundle)
                            if (listenerStep % 2 == 0) {
                                throw ArithmeticException("/ by zero")
                            }
                        }
                }
            }

            is ApiResult.Failure -> {
                // Only a non-null, non-empty error message is shown; a failure without one is
                // dropped silently.
                if (result.error?.message?.isNotEmpty() == true) {
                    val shownStep = flowParity + 81
                    flowCounter = shownStep % 128
                    Toast.makeText(
                        activity,
                        result.error?.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    val afterStep = flowCounter + 93
                    flowParity = afterStep % 128
                }
            }
        }
    }

    private companion object {
        /**
         * Holds the byte steps read by decodeName, each added to the running byte value.
         */
        private val nameTable = byteArrayOf()

        // Opaque counters updated along the control flow.
        private var decryptStep = 0
        private var decryptSeed = 1
        private var flowCounter = 0
        private var flowParity = 1

        /**
         * decrypt folds keyChar, keyInt and keyLong into a single constant term that is XORed into
         * every output char.
         */
        private val keyChar = '\u92ad'
        private val keyInt = 1028135413
        private val keyLong = 5915167692817963509L

        // Continues with the pending action unless the dialog reported its flag as set.
        private fun onDialogResult(
            activity: StockPlusActivity, action: PendingAction?,
            requestKey: String, bundle: Bundle
        ) {
            val entryStep = flowCounter + 23
            flowParity = entryStep % 128
            // The incoming request key must equal this decoded key; results posted under any other
            // key are ignored.
            val expectedKey = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(),
                (android.os.Process.getGidForName("") + 61541).toChar(), charArrayOf(), expectedKey)
            if (requestKey != (expectedKey[0] as String).intern()) {
                return
            }
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Subtracts the sign of the fraction (1, 0 or -1) from the constant to form the shift
            // argument for decrypt.
            val shift = 686910721 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val flagKey = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), shift, charArrayOf(), (-1 - TextUtils.indexOf("", '0')).toChar(),
                charArrayOf(), flagKey)
            // getBoolean returns false for a missing key, so a bundle without the flag proceeds
            // the same as one with the flag set to false.
            if (bundle.getBoolean((flagKey[0] as String).intern())) {
                val flagStep = flowCounter + 51
                flowParity = flagStep % 128
                if (flagStep % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            StockPlusActivity.proceed(activity, action)
        }

        // Decodes an encoded string through reflectively resolved steps.
        private fun decrypt(
            key: CharArray, shift: Int, table: CharArray, seed: Char,
            data: CharArray, out: Array<Any?>
        ) {
            // The cursor carries the current index and value between the reflective calls; its
            // index selects which data char is decoded in each pass.
            val cursor = CipherCursor()
            val state = CharArray(key.size)
            val work = CharArray(table.size)
            // Working copies leave the caller's key and table untouched, because state and work
            // are overwritten during the loop.
            System.arraycopy(key, 0, state, 0, key.size)
            System.arraycopy(table, 0, work, 0, table.size)
            // Requires key to hold at least one char and table at least three; shorter arrays
            // throw ArrayIndexOutOfBoundsException before the loop starts.
            state[0] = (state[0].code xor seed.code).toChar()
            work[2] = (work[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            cursor.index = 0
            decryptStep = (decryptSeed + 17) % 128
            while (cursor.index < data.size) {
                var workIndex = 0
                var stateIndex = 0
                try {
                    // Each reflective Method is looked up once per numeric id and stored in
                    // CipherRuntime.methodCache, so later passes and later calls reuse it.
                    var indexMethod: Any? = CipherRuntime.methodCache.get(-1783196429)
                    if (indexMethod == null) {
                        val owner = CipherRuntime.resolveClass(
                            308 - (ViewConfiguration.getTouchSlop() shr 8),
                            11 - TextUtils.getTrimmedLength(""),
                            Color.green(0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Every lookup passes 0 as start and -1 as offset; only the third argument
                        // differs, so each lookup builds its own name. Since minusOne is -1,
                        // masking it with 9 yields 9.
                        decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 9).toByte().toInt(), name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache.put(-1783196429, indexMethod)
                    }
                    // The first resolved method gives this pass's index into work, and the second
                    // gives its index into state.
                    workIndex = (indexMethod as Method).invoke(null, cursor) as Int
                    var stateMethod: Any? = CipherRuntime.methodCache.get(-17302075)
                    if (stateMethod == null) {
                        val owner = CipherRuntime.resolveClass(
                            android.os.Process.getElapsedCpuTime().sign + 353,
                            33 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 36160).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 6).toByte().toInt(), name)
                        stateMethod = owner.getMethod(name[0] as String, Any::class.java)
                        CipherRuntime.methodCache.put(-17302075, stateMethod)
                    }
                    stateIndex = (stateMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                // state is indexed modulo 4 here, so once data reaches four chars, key must hold
                // at least four.
                val mixed = state[cursor.index % 4].code * 32718
                val current = work[workIndex]
                try {
                    var stepMethod: Any? = CipherRuntime.methodCache.get(-770167111)
                    if (stepMethod == null) {
                        val owner = CipherRuntime.resolveClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1053,
                            27 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.indexOf("", '0', 0, 0) + 63877).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne.toInt(), (minusOne.toInt() and 7).toByte().toInt(), name)
                        stepMethod = owner.getMethod(
                            name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache.put(-770167111, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateMixed = state[stateIndex].code * 32718
                val workValue = work[workIndex]
                val nextChar: Char
                try {
                    var charMethod: Any? = CipherRuntime.methodCache.get(-1542043908)
                    if (charMethod == null) {
                        val owner = CipherRuntime.resolveClass(
                            604 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 51,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 39574).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                        charMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache.put(-1542043908, charMethod)
                    }
                    // The reflective call must return a Char; a boxed value of any other type
                    // fails this cast.
                    nextChar = (charMethod as Method).invoke(null, stateMixed, workValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new char replaces work at stateIndex, and the cursor's current value
                // replaces state at the same index, so later passes decode against the updated
                // arrays.
                work[stateIndex] = nextChar
                state[stateIndex] = cursor.value
                val position = cursor.index
                val encoded = data[cursor.index]
                // Each output char is the updated state char XOR the encoded char XOR the constant
                // term from keyLong, keyInt and keyChar; the Long is then truncated to a 16-bit
                // char.
                result[position] = ((state[stateIndex].code xor encoded.code).toLong()
                        xor (keyLong xor 0x5216e5ad3d4819f5L)
                        xor (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The loop runs exactly data.size times, giving one output char per input char;
                // empty data gives an empty string.
                cursor.index++
                decryptSeed = (decryptStep + 85) % 128
            }
            out[0] = String(result)
        }

        // Builds a reflection method name from the name table.
        private fun decodeName(start: Int, offset: Int, base: Int, out: Array<Any?>) {
            // Builds 1 - 4 * start bytes. The first byte is 106 - base, and each later byte adds
            // the next nameTable entry, read from index offset + 5 onward.
            var value = 106 - base
            var position = offset + 4
            val span = start * 4
            val table = nameTable
            val bytes = ByteArray(1 - span)
            // With start 0, which every caller passes, span is 0, the array holds one byte and the
            // loop returns on its first pass without reading the table.
            val last = 0 - span
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte keeps only its low 8 bits and is decoded as ISO-8859-1, so each
                    // byte becomes exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += table[position]
            }
        }
    }
}
