// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package app

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import o.DecodeState
import o.WebViewBinding

/**
 * Loads the owner's configured page URL into its WebView as a coroutine body. invoke casts its two
 * arguments to a scope and a continuation. runSuspend then gets a fresh instance from create and
 * drives invokeSuspend with a success result. When label is 0, invokeSuspend reads the owner's
 * current PageConfig and passes the link URL to the binding's webView. Any other label builds a
 * message with decryptString, which reaches helper methods through ReflectionCache and caches each
 * Method under a fixed integer key; the message is thrown as an IllegalStateException.
 */
internal final class LoadUrlSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Controller whose config and binding are read; create passes it unchanged to every new
     * instance.
     */
    private val owner: WebViewController;
    /**
     * Coroutine state label; invokeSuspend does its loading work only while this is 0.
     */
    private var label: Int = 0;

    /**
     * The arity of 2 passed to SuspendLambda matches the two-argument invoke, which receives a
     * scope and a continuation.
     */
    constructor(owner: WebViewController, continuation: Continuation<Any?>?, ) : super(2, continuation) {
        this.owner = owner
    }

    /**
     * Builds a new instance tied to the given continuation and starts it right away with a success
     * result carrying Unit; whatever invokeSuspend returns is passed back to invoke.
     */
    private fun runSuspend(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val i1: Int = recordIndex + 85;
        customInfoIndex = i1 % 128;
        val obj: Any? = (create(coroutineScope, continuation) as LoadUrlSuspendLambda).invokeSuspend(Result.success(Unit))
        val i3: Int = customInfoIndex + 19;
        recordIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return obj
    }

    /**
     * Casts p1 to CoroutineScope and p2 to Continuation, so arguments of any other type fail with
     * ClassCastException before runSuspend is reached.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val i1: Int = customInfoIndex + 45;
        recordIndex = i1 % 128;
        val coroutineScope: CoroutineScope = p1 as CoroutineScope
        val continuation: Continuation<Unit> = p2 as Continuation<Unit>
        if (i1 % 2 == 0) {
            runSuspend(coroutineScope, continuation)
            throw NullPointerException()
        }
        return runSuspend(coroutineScope, continuation)
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // Rethrows any failure carried in the resumed result before the config is read.
            result.getOrThrow()
            // If there is no current config, or its link or url is null, nothing is loaded and the
            // method falls through to return Unit.
            val control: PageConfig? = owner.currentConfig()
            if (control != null) {
                val i1: Int = recordIndex + 107;
                customInfoIndex = i1 % 128;
                val link: PageConfig.Link?
                if (i1 % 2 != 0) {
                    link = control.link
                    @Suppress("DIVISION_BY_ZERO")
                    val unused: Int = 95 / 0
                } else {
                    link = control.link
                }
                if (link != null) {
                    val unshareCollision: String? = link.url
                    if (unshareCollision != null) {
                        val i2: Int = recordIndex + 65;
                        customInfoIndex = i2 % 128;
                        if (i2 % 2 != 0) {
                            WebViewController.bindingOf(owner)
                            throw NullPointerException()
                        }
                        // A null binding raises Kotlin's uninitialized-property exception with an
                        // empty name, so loadUrl is reached only with a non-null binding.
                        val view: WebViewBinding? = WebViewController.bindingOf(owner)
                        if (view == null) {
                            val i3: Int = customInfoIndex + 105;
                            recordIndex = i3 % 128;
                            Intrinsics.throwUninitializedPropertyAccessException("")
                        }
                        view!!.webView.loadUrl(unshareCollision)
                    }
                }
            }
            val i1: Int = customInfoIndex + 71;
            recordIndex = i1 % 128;
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return Unit
        }
        // Reached for any nonzero label. The five decryptString arguments are computed from
        // Android framework calls on empty or zero inputs.
        val i1: Int = TextUtils.indexOf("", "") - 36
        val b: Byte = View.MeasureSpec.getSize(0).toByte()
        val i2: Int = TextUtils.getOffsetAfter("", 0) + 2078364254
        val s: Short = (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
        val i3: Int = -1523549708 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val os: Array<Any?> = arrayOfNulls<Any>(1)
        decryptString(i1, b, i2, s, i3, os)
        // The built message is interned, so equal messages share one String instance.
        throw IllegalStateException((os[0] as String).intern())
    }

    /**
     * Copies owner into a new instance whose parent continuation is completion; value, the scope,
     * is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation1: Continuation<Unit> =
            LoadUrlSuspendLambda(owner, completion as Continuation<Any?>) as Continuation<Unit>
        val i1: Int = customInfoIndex + 71;
        recordIndex = i1 % 128;
        if (i1 % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO")
            val unused: Int = 54 / 0
        }
        return continuation1
    }

    companion object {
        /**
         * Counters shared by all instances; each update takes a sum modulo 128, so both stay
         * within 0..127.
         */
        private var customInfoIndex: Int = 0
        private var recordIndex: Int = 1
        /**
         * Seeds read by decryptString: seedB and seedC are XORed with a fixed 64-bit mask in the
         * length and index arithmetic, while seedA and the raw seedB are passed straight to
         * reflective helpers.
         */
        private var seedA: Int = -2086667020
        private var seedB: Int = 125915810
        private var seedC: Int = 1565447421
        /**
         * Per-character table: when non-null, decryptString reads characters from it, otherwise
         * from shortTable.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null

        /**
         * Source bytes that decodeBytes subtracts, one per output byte after the first.
         */
        private val emptyKeyBytes: ByteArray = ByteArray(0)

        private const val keyLength = 192

        /**
         * Counters updated during decoding, each kept below 128 by the modulo.
         */
        private var sharedIndexA = 0
        private var sharedIndexB = 1

        // Builds a string from the key tables through reflectively loaded helpers and stores it in os[0].
        private fun decryptString(i: Int, b: Byte, i1: Int, s: Short, i2: Int, os: Array<Any?>): Unit {
            // Holds the read index, loop position, and current and previous characters across the
            // helper call and the loop.
            val state: DecodeState = DecodeState();
            val builder: StringBuilder = StringBuilder();
            val seedBLocal: Int = seedB
            // Calls a static (int, int) helper with i and seedB. Its result is the character
            // count, and -1 switches to reading the count from a table.
            var intValue: Int = try {
                val args: Array<Any?> = arrayOfNulls<Any>(2)
                args[1] = seedBLocal
                args[0] = i
                // Looks up the helper in methodCache first. On a miss it loads the class, resolves
                // the method name through decodeBytes, and stores the Method so later calls skip
                // reflection.
                var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                    val type: Class<*> = ReflectionCache.loadClass(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1300,
                        4 - TextUtils.getOffsetBefore("", 0),
                        (View.getDefaultSize(0, 0) + 1050).toChar()
                    ) as Class<*>
                    val b1: Byte = 1
                    val b2: Byte = (b1 - 1).toByte()
                    val names: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeBytes(b1, b2.toInt(), b2.toInt(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                // Method.invoke wraps the helper's exceptions in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception.
                throw th.cause ?: th
            }
            // Flags the -1 case; the flag is also added to the start index below.
            val i4: Int = if (intValue == -1) 1 else 0
            if (i4 != 0) {
                // Passes each keyBytes byte through a reflective int-to-byte helper into a fresh
                // array. keyBytes itself is not replaced, and later reads still use it.
                var keys: ByteArray? = keyBytes
                if (keys != null) {
                    val length: Int = keys.size
                    val bArr: ByteArray = ByteArray(length)
                    for (i5 in 0 until length) {
                        val i6: Int = sharedIndexA + 57
                        sharedIndexB = i6 % 128
                        val b1: Byte = keys[i5]
                        val byteValue: Byte = try {
                            val args: Array<Any?> = arrayOf<Any?>(b1.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    225 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 63,
                                    (View.resolveSizeAndState(0, 0, 0) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        bArr[i5] = byteValue
                    }
                    keys = bArr
                }
                // With keys present, the count is the keyBytes entry at an index the helper
                // computes from i2 and seedC, masked and offset by the masked seedB. Otherwise it
                // is the shortTable entry at i2 plus the masked seedC, offset the same way.
                if (keys != null) {
                    val keyArray: ByteArray? = keyBytes
                    val i5: Int = seedC
                    val intValue1: Int = try {
                        val args: Array<Any?> = arrayOfNulls<Any>(2)
                        args[1] = i5
                        args[0] = i2
                        var method: Any? = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val i6: Int = View.resolveSize(0, 0) + 1301
                            val i7: Int = View.combineMeasuredStates(0, 0) + 4
                            val maxVolume: Float = AudioTrack.getMaxVolume()
                            val type: Class<*> = ReflectionCache.loadClass(
                                i6,
                                i7,
                                (1051 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val b1: Byte = 1
                            val b2: Byte = (b1 - 1).toByte()
                            val names: Array<Any?> = arrayOfNulls<Any>(1)
                            decodeBytes(b1, b2.toInt(), b2.toInt(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // Narrowing to Byte keeps the count in -128..127, and any count of zero or
                    // less skips decoding.
                    intValue = ((keyArray!![intValue1].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (seedB.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    intValue = ((shortTable!![i2 + (seedC.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (seedB.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less leaves the builder empty.
            if (intValue > 0) {
                // Start index for a backward read: i2 plus the count minus 2, plus the masked
                // seedC, plus the -1 flag. Each later character decrements it.
                state.index = i2 + intValue - 2 + (seedC.toLong() xor 0x103f3a52078152f1L).toInt() + i4
                val i5: Int = seedA
                // The helper gets state, i1, seedA and builder, and returns the builder.
                // state.current, which it leaves set, becomes the first character appended.
                val found: Any? = try {
                    val args: Array<Any?> = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = i5
                    args[1] = i1
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val type: Class<*> = ReflectionCache.loadClass(
                            1427 - Color.green(0),
                            3 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val names: Array<Any?> = arrayOfNulls<Any>(1)
                        decodeBytes(b1, b2.toInt(), b2.toInt(), names)
                        method = type.getMethod(
                            names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                (found as StringBuilder).append(state.current)
                // Each following character is the previous one plus a delta, so previous must be
                // updated after every append.
                state.previous = state.current
                // The XORed copy only decides which table to use: i6 is 1 whenever keyBytes is
                // non-null, and the loop then reads keyBytes directly and masks each entry itself.
                var keys: ByteArray? = keyBytes
                if (keys != null) {
                    val i6: Int = sharedIndexB + 43
                    sharedIndexA = i6 % 128
                    val length: Int = keys.size
                    val bArr: ByteArray = ByteArray(length)
                    for (i8 in 0 until length) {
                        bArr[i8] = (keys[i8].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    keys = bArr
                }
                val i6: Int = if (keys != null) 1 else 0
                // Position starts at 1 because the first character already came from the helper. A
                // count of n therefore yields n characters.
                state.position = 1
                while (state.position < intValue) {
                    if (i6 != 0) {
                        val b1: Byte = (keyBytes!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        // The delta is the masked entry plus s, narrowed, then XORed with b. For
                        // example, a previous 'A' (65) with a narrowed sum of 3 and b of 0 gives
                        // 'D' (68).
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                        val i7: Int = sharedIndexB + 63
                        sharedIndexA = i7 % 128
                    } else {
                        // Same step over shortTable, narrowed to Short, so deltas can exceed the
                        // byte range.
                        val s1: Short = (shortTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Result is returned through os[0], not as a return value.
            os[0] = builder.toString()
        }

        // Builds a method name from emptyKeyBytes and stores it in os[0].
        private fun decodeBytes(b: Byte, i: Int, i1: Int, os: Array<Any?>) {
            // Produces i*3+1 bytes, reading emptyKeyBytes from offset i1*2+4.
            val i2: Int = i * 3;
            val bArr: ByteArray? = emptyKeyBytes;
            var i3: Int = i1 * 2 + 4;
            // First output byte is 73 - b*5; each later byte is the previous value minus the next
            // source byte.
            var i4: Int = 73 - b * 5;
            val bArr2: ByteArray = ByteArray(i2 + 1);
            var i5: Int;
            if ((null) == (bArr)) {
                i4 = i2 + -i3;
                i3++
                i5 = 0
            } else {
                i5 = 0
            }; while (true) {
                bArr2[i5] = i4.toByte();
                // The loop stops once the last output byte is written, before another source byte
                // is read.
                if (i5 == i2) {
                    // This String constructor makes each char from a byte with a zero high byte,
                    // so every char falls in 0..255.
                    os[0] = java.lang.String(bArr2, 0).toString();
                    return
                }
                val b1: Byte = bArr!![i3];
                i5++
                i4 += -b1;
                i3++
            }
        }
    }
}
