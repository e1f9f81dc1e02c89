/*
 * Shows a payment-method picker for a list of methods. show stores the methods and the result
 * holder, builds a PaymentMethodDialog, and asks MarketResolver for one entry per payment scheme.
 * When nothing resolves, it shows a Warning whose title comes from the companion's decrypt routine
 * and whose message comes from a string resource. Otherwise it pairs each method with the entry at
 * the same index, fills the result and opens the dialog, which dismiss later closes if it is still
 * showing. decrypt finds its helper methods by reflection through ClassResolver, caches them in
 * ClassResolver.methodCache, and gets their names from decodeMethodName.
 */
package app
import realtime.MarketResolver

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.ArrayList
import o.CipherState
import o.ClassResolver

/**
 * The callback is handed to each dialog that show builds and is not called by this class itself.
 */
class PaymentMethodSelector(private val context: Context, private val onPaymentMethodSelected: PaymentMethodCallback) {

    /**
     * These three fields are null until show runs, and each call to show replaces all of them.
     */
    private var paymentMethods: ArrayList<PaymentData.PaymentMethod>? = null
    private var result: PaymentSelectionResult? = null
    /**
     * dismiss reads only this field, so a dialog built by an earlier show call can no longer be
     * closed once a later call replaces it.
     */
    private var dialog: PaymentMethodDialog? = null

    suspend fun show(
        paymentMethods: ArrayList<PaymentData.PaymentMethod>,
        result: PaymentSelectionResult
    ) {
        this.paymentMethods = paymentMethods
        this.result = result
        this.dialog = PaymentMethodDialog(
            context = context,
            onPaymentMethodSelected = onPaymentMethodSelected,
            result = result
        )
        // The schemes keep the order of paymentMethods, and that order matters because the loop
        // below pairs each method with the resolved entry at the same index.
        val collect = paymentMethods.map { it.paymentScheme }
        val idListPerPaymentScheme = MarketResolver.resolveMarkets(collect)
        // With an empty resolution, the dialog built above is never shown and result is left
        // untouched; only the warning appears.
        if (idListPerPaymentScheme.isEmpty()) {
            // decrypt returns its string through this one-slot array, and the cast assumes slot 0
            // holds a String.
            val titleOut = arrayOfNulls<Any>(1)
            // Each argument mixes a platform call with a fixed number, and decrypt takes them as
            // seed, mask, appendSeed, shift and start, in that order.
            decrypt(
                TextUtils.getCapsMode("", 0, 0) - 1109,
                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                -1424452474 - ImageFormat.getBitsPerPixel(0),
                (-127 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toShort(),
                View.resolveSizeAndState(0, 0, 0) - 984915553,
                titleOut
            )
            val title = (titleOut[0] as String).intern()
            val string = context.getString(R.string.payment_methods_unavailable)
            Warning(context = context, title = title, message = string).show()
        } else {
            val arrayList = arrayListOf<PaymentMethodWithTopMarket>()
            // If paymentMethods is empty, show returns here, so result.items and result.loaded are
            // not set and no dialog opens.
            if (paymentMethods.isEmpty()) {
                return
            }
            // Only indices present in both lists are paired. With three methods and two resolved
            // entries, the third method is skipped.
            paymentMethods.forEachIndexed { index, paymentMethod ->
                if (index < idListPerPaymentScheme.size) {
                    val resolve = idListPerPaymentScheme[index]
                    val defaultIMethod =
                        DefaultPaymentMethod.from(resolve)
                    arrayList.add(
                        PaymentMethodWithTopMarket.create(
                            paymentMethod.name,
                            defaultIMethod,
                            0L,
                            0L,
                            paymentMethod.icon,
                            true,
                            paymentMethod.details,
                        )
                    )
                    // These three fields are overwritten on every pass, so they end up holding the
                    // values of the last paired method. With two pairs, that is index 1.
                    result.marketId = resolve.id
                    result.paymentMethodCode = paymentMethod.code
                    result.defaultMethod = defaultIMethod
                }
            }
            // items and loaded are set before the dialog is shown, so the result is complete by
            // the time show is called on the dialog.
            result.items = arrayList
            result.loaded = true
            dialog?.show()
        }

    }

    fun dismiss() {
        // This does nothing when show has not run or the dialog is not currently showing.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * These tables and keys are shared by every instance and are read only by decrypt and
     * decodeMethodName.
     */
    private companion object {
        /**
         * decrypt reads from this byte array when it is non-null and falls back to encryptedShorts
         * when it is null.
         */
        private var encryptedBytes: ByteArray? = null
        private val methodNameTable = byteArrayOf()
        private val encryptedShorts = shortArrayOf()
        private const val APPEND_KEY = 1399415348
        private const val LENGTH_KEY = 125916837
        private const val OFFSET_KEY = 1026935905

        // Decodes an obfuscated string and stores it in out[0].
        private fun decrypt(seed: Int, mask: Byte, appendSeed: Int, shift: Short, start: Int, out: Array<Any?>) {
            // Method.invoke wraps a target's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the underlying error to the caller.
            try {
                val state = CipherState()
                val builder = StringBuilder()
                // The lookup happens once per cache key. The same key is reused below for the
                // index method, so both calls resolve to the same cached Method.
                var lengthMethod = ClassResolver.methodCache.get(-1723615470)
                if (lengthMethod == null) {
                    val resolvedClass = ClassResolver.resolve(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1301,
                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (View.combineMeasuredStates(0, 0) + 1050).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 1, 0, name)
                    lengthMethod = resolvedClass.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ClassResolver.methodCache.put(-1723615470, lengthMethod)
                }
                // A result of -1 means the length must be read from the stored tables. Any other
                // value is used directly as the character count.
                var length = (lengthMethod as Method).invoke(null, seed, LENGTH_KEY) as Int
                val isShortForm = if (length == -1) 1 else 0
                if (isShortForm == 1) {
                    // A transformed copy is built through a reflected one-argument method. The
                    // reads that follow still index encryptedBytes itself.
                    var data = encryptedBytes
                    if (data != null) {
                        val size = data.size
                        val decoded = ByteArray(size)
                        var i = 0
                        while (i < size) {
                            var byteMethod = ClassResolver.methodCache.get(-1891580838)
                            if (byteMethod == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                byteMethod = (ClassResolver.resolve(
                                    224 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    TextUtils.indexOf("", "") + 63,
                                    (threadTime.compareTo(-1L) + 685).toChar()
                                ) as Class<*>).getMethod("", Int::class.java)
                                ClassResolver.methodCache.put(-1891580838, byteMethod)
                            }
                            decoded[i] = (byteMethod as Method).invoke(null, data[i].toInt()) as Byte
                            i++
                        }
                        data = decoded
                    }
                    if (data != null) {
                        var indexMethod = ClassResolver.methodCache.get(-1723615470)
                        if (indexMethod == null) {
                            val resolvedClass = ClassResolver.resolve(
                                Color.argb(0, 0, 0, 0) + 1301,
                                (Process.myTid() shr 22) + 4,
                                (TextUtils.getOffsetBefore("", 0) + 1050).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 1, 0, name)
                            indexMethod = resolvedClass.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ClassResolver.methodCache.put(-1723615470, indexMethod)
                        }
                        // The same reflected method that produced the length maps start to the
                        // table index where the length is stored.
                        val keyIndex = (indexMethod as Method).invoke(null, start, OFFSET_KEY) as Int
                        length = ((encryptedBytes!![keyIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                                + (LENGTH_KEY.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    } else {
                        // With no byte table, the length is read from encryptedShorts at start
                        // plus a fixed offset and then shifted by a key-derived amount.
                        length = ((encryptedShorts[start + (OFFSET_KEY.toLong() xor 0x103f3a52078152f1L).toInt()]
                            .toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                                + (LENGTH_KEY.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                    }
                }
                // A zero or negative length skips decoding, so out[0] receives an empty string.
                if (length > 0) {
                    // The index starts at the last character's slot and the loop walks it
                    // downward. One is added when the length came from the tables.
                    state.index = start + length - 2 + (OFFSET_KEY.toLong() xor 0x103f3a52078152f1L).toInt() +
                            (if ((isShortForm xor 1) != 1) 1 else 0)
                    var appendMethod = ClassResolver.methodCache.get(-1781857480)
                    if (appendMethod == null) {
                        val resolvedClass = ClassResolver.resolve(
                            1427 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            4 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        appendMethod = resolvedClass.getMethod(
                            name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                        ClassResolver.methodCache.put(-1781857480, appendMethod)
                    }
                    // The reflected append method sets the first character in state and returns
                    // the builder. Its current value then seeds the running chain.
                    val appended = (appendMethod as Method).invoke(null, state, appendSeed, APPEND_KEY, builder)
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = encryptedBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (i in 0 until size) {
                            decoded[i] = (bytes[i].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    val hasBytes = if (bytes != null) 1 else 0
                    state.position = 1
                    // Each character is the previous one plus the stored value, shifted and then
                    // xored with mask. For example, previous 97 with (value + shift) xor mask
                    // equal to 3 gives 100, so every character depends on all the ones before it.
                    while (state.position < length) {
                        if (hasBytes != 0) {
                            val value = (encryptedBytes!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            state.current = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                        } else {
                            val value = (encryptedShorts[state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                            state.current = state.previous + ((value + shift).toShort().toInt() xor mask.toInt())
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                // out[0] is written on every path that does not throw.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes the name of a reflectively looked-up method into out[0].
        private fun decodeMethodName(index: Short, seed: Int, size: Byte, out: Array<Any?>) {
            val table = methodNameTable
            // index selects a four-byte stride in the table, starting at position index * 4 + 4.
            var position = index * 4 + 4
            val length = 1 - size * 4
            var value = 73 - seed * 5
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                // The check runs after each write, so the string is emitted as soon as length
                // bytes are filled.
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string has length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[position]
                position++
                count = next
                // The value is an Int, and only its low eight bits survive the toByte on the next
                // write, so wrap-around past byte range is harmless.
                value = -delta + value
            }
        }
    }

}
