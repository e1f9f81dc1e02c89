/*
 * Holds a GetTrianglesSource and three lazily built components, and exposes a static dispatch
 * entry point that picks a route from a selector computed from three integers. Route 1 fetches a
 * SimpleModule by name on the IO dispatcher and returns null on failure. Routes 2, 3, 4 and the
 * default route go to helper methods. decodeString builds a string in two passes over a shared
 * DecodeCursor, calling reflectively resolved static methods that are cached in
 * StubRegistry.methodCache under fixed integer keys. The companion's counter and toggle fields are
 * shared mutable state: every dispatch route and decode step reads one of them and writes the
 * other.
 */
package o

import o.ApiResult as FetchResult

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Method

/**
 * ContextualProvider类，持有数据源并按需创建各组件
 */
class ContextualProvider(
    private val source: GetTrianglesSource
) : ProviderContract {
    /**
     * Built on the first read of value and then reused; Kotlin's default lazy mode is
     * synchronized, so concurrent first reads still create only one InitialComponent.
     */
    private val initialProvider: Lazy<InitialComponent> = lazy { InitialComponent() }

    /**
     * Same lazy pattern as initialProvider: one CacheComponent, created on first access.
     */
    private val cacheProvider: Lazy<CacheComponent> = lazy { CacheComponent() }

    /**
     * Same lazy pattern: one Allocation, created on first access and kept for this provider's
     * lifetime.
     */
    private val configProvider: Lazy<Allocation> = lazy { Allocation() }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameKey = 150
        /**
         * decodeCounter and decodeToggle are written only inside decodeString, always as a sum
         * taken modulo 128, so after the first write each lies in 0..127; each step reads one of
         * the pair and writes the other.
         */
        private var decodeCounter = 0
        private var decodeToggle = 1
        /**
         * flowCounter and flowToggle follow the same modulo-128 rule and are written by dispatch
         * route 1 and by dispatchInitialComponent.
         */
        private var flowCounter = 0
        private var flowToggle = 1
        private var encodedChars = charArrayOf()
        /**
         * Passed as the third argument of the second stub call for every character, so changing it
         * changes every decoded value.
         */
        private var decodeKey = 7333400757177596161L

        // 根据三个参数计算出的选择值分派到对应的实现
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Example: first=1, second=0, third=0 gives 934 + 0 + 933 + 0 - 1866 = 1, which
            // selects the module-fetch route; all zeros gives 0 and falls to the default route.
            val notSecond = second.inv()
            val notThird = third.inv()
            val selector = first * 934 + second * -932 + ((first.inv() or notThird).inv() or notSecond) * -933 +
                    ((notThird or notSecond).inv() or (notSecond or first).inv()) * 933 + (first or second).inv() * 933
            // Only selector 1 is handled inline; 2, 3 and 4 go to their helpers, and any other
            // value, including 0 or a negative result, goes to dispatchDefaultRoute.
            return when (selector) {
                1 -> {
                    // Route 1 expects args as [ContextualProvider, module name String,
                    // Continuation]; a different order or type fails at these casts with
                    // ClassCastException.
                    val provider = args[0] as ContextualProvider
                    val name = args[1] as String
                    @Suppress("UNCHECKED_CAST")
                    val continuation = args[2] as Continuation<SimpleModule?>
                    // 在 IO 线程请求模块数据，失败时返回 null
                    (suspend {
                        val zero = 2 % 2
                        val entry = flowCounter + 41
                        flowToggle = entry % 128
                        val entryParity = entry % 2
                        // Wrapping getModule in a lambda defers the network call until it runs
                        // inside the IO context below.
                        val request: suspend () -> ApiResponse<SimpleModule> = { provider.source.getModule(name) }
                        // Any Exception from getModule is turned into Failure inside withContext,
                        // so withContext completes normally; Throwables that are not Exceptions
                        // still propagate to the continuation.
                        val result = withContext(Dispatchers.IO) {
                            try {
                                FetchResult.Success(request())
                            } catch (e: Exception) {
                                FetchResult.Failure(e)
                            }
                        }
                        // Starts as null and is set only on Success, so the caller receives null
                        // for every Exception caught above and never sees the error itself.
                        var module: SimpleModule? = null
                        when (result) {
                            is FetchResult.Success -> module = result.payload.body
                            is FetchResult.Failure -> {
                                val miss = flowCounter + 13
                                flowToggle = miss % 128
                                val missParity = miss % 2
                            }
                        }
                        module
                    }).startCoroutineUninterceptedOrReturn(continuation)
                }
                2 -> dispatchRouteTwo(args)
                3 -> dispatchRouteThree(args)
                4 -> dispatchInitialComponent(args)
                else -> dispatchDefaultRoute(args)
            }
        }

        // 通过反射解码 encodedChars 中的字符串，结果写入 out[0]
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val zero = 2 % 2
            // The same DecodeCursor is handed to a reflective call after each position; nothing
            // else in this method increments cursor.index, so each loop ends only if that call
            // moves it forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeCounter + 65
                decodeToggle = step % 128
                // Both parity branches make the same three stub calls in the same order (map the
                // char, mix it, pass the cursor); only the arguments used to resolve the stub
                // classes differ.
                if (step % 2 == 0) {
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index * offset]
                    val mapped = try {
                        val callArgs = arrayOf<Any?>(encoded.code)
                        // The cache is keyed by a fixed integer; on a miss the class and method
                        // are resolved once and stored, and every later position and the other
                        // branch reuse that Method without reflecting again.
                        var cached: Any? = StubRegistry.methodCache[2033456071]
                        if (cached == null) {
                            val stubClass = StubRegistry.loadClass(
                                453 - TextUtils.indexOf("", "", 0, 0),
                                -16777183 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val size = nameBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // decodeName writes the method name into nameOut[0], which is read
                            // back as a String for getMethod.
                            decodeName(base, (base - 1).toByte(), size, nameOut)
                            cached = stubClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            StubRegistry.methodCache[2033456071] = cached
                        }
                        (cached as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the stub's own exception; failures
                        // without a cause, such as NoSuchMethodException, are rethrown as they
                        // are.
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val salt = decodeKey
                    val mixed = try {
                        // The slots are filled in reverse, but their positions match the getMethod
                        // signature (long, long, long, int): mapped char value, position,
                        // decodeKey, then the key's code.
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = key.code
                        callArgs[2] = salt
                        callArgs[1] = index
                        callArgs[0] = mapped
                        var cached: Any? = StubRegistry.methodCache[498817154]
                        if (cached == null) {
                            val stubClass = StubRegistry.loadClass(
                                Color.red(0) + 1342,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val lower = (base - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(base, lower, (lower + 1).toByte(), nameOut)
                            cached = stubClass.getMethod(
                                nameOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            StubRegistry.methodCache[498817154] = cached
                        }
                        (cached as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Uses the position captured before the stub calls, so the value lands in the
                    // slot of the character that was read.
                    values[position] = mixed
                    try {
                        // The cursor is passed as both arguments, and this is the only call in the
                        // loop that can change cursor.index.
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var cached: Any? = StubRegistry.methodCache[-2093452903]
                        if (cached == null) {
                            val stubClass = StubRegistry.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 1054,
                                27 - View.MeasureSpec.getSize(0),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 63876).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val lower = (base - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(base, lower, (-lower).toByte(), nameOut)
                            cached = stubClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            StubRegistry.methodCache[-2093452903] = cached
                        }
                        (cached as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    // The odd-parity path repeats the three stub calls; the result is stored into
                    // values the same way.
                    val encoded = encodedChars[offset + cursor.index]
                    val mapped = try {
                        val callArgs = arrayOf<Any?>(encoded.code)
                        var cached: Any? = StubRegistry.methodCache[2033456071]
                        if (cached == null) {
                            val classIndex = TextUtils.getTrimmedLength("") + 453
                            val classLength = 33 - View.resolveSizeAndState(0, 0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val stubClass = StubRegistry.loadClass(
                                classIndex,
                                classLength,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val size = nameBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(base, (base - 1).toByte(), size, nameOut)
                            cached = stubClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            StubRegistry.methodCache[2033456071] = cached
                        }
                        (cached as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val salt = decodeKey
                    val mixed = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = key.code
                        callArgs[2] = salt
                        callArgs[1] = index
                        callArgs[0] = mapped
                        var cached: Any? = StubRegistry.methodCache[498817154]
                        if (cached == null) {
                            val classIndex = Color.red(0) + 1342
                            val classLength = 4 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val stubClass = StubRegistry.loadClass(
                                classIndex,
                                classLength,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val lower = (base - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(base, lower, (lower + 1).toByte(), nameOut)
                            cached = stubClass.getMethod(
                                nameOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            StubRegistry.methodCache[498817154] = cached
                        }
                        (cached as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var cached: Any? = StubRegistry.methodCache[-2093452903]
                        if (cached == null) {
                            val stubClass = StubRegistry.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1053,
                                27 - KeyEvent.normalizeMetaState(0),
                                (Color.alpha(0) + 63876).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val lower = (base - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(base, lower, (-lower).toByte(), nameOut)
                            cached = stubClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            StubRegistry.methodCache[-2093452903] = cached
                        }
                        (cached as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Updates decodeToggle from decodeCounter after every position, keeping it in
                // 0..127.
                val next = decodeCounter + 67
                decodeToggle = next % 128
                val nextParity = next % 2
            }
            // Second pass: converts each stored Long into a char of the result.
            val chars = CharArray(length)
            // Without this reset the cursor would already sit at length from the first pass, and
            // the loop would return a string of length zero-filled chars.
            cursor.index = 0
            while (true) {
                // This is the only normal exit; out[0] receives the finished string, for example
                // an empty string when length is 0.
                if (cursor.index >= length) {
                    out[0] = String(chars)
                    return
                }
                val step = decodeToggle + 61
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var cached: Any? = StubRegistry.methodCache[-2093452903]
                        if (cached == null) {
                            val stubClass = StubRegistry.loadClass(
                                1053 - (ViewConfiguration.getTouchSlop() shr 8),
                                27 - TextUtils.indexOf("", "", 0, 0),
                                (TextUtils.getCapsMode("", 0, 0) + 63876).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val lower = (base - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(base, lower, (-lower).toByte(), nameOut)
                            cached = stubClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            StubRegistry.methodCache[-2093452903] = cached
                        }
                        (cached as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // Narrowing to Int and then to Char keeps only the low 16 bits: 65L becomes 'A',
                // and 65601L (65536 + 65) also becomes 'A'.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Advances the cursor with the cached cursor stub, the same method used in the
                // first pass.
                try {
                    val callArgs = arrayOf<Any?>(cursor, cursor)
                    var cached: Any? = StubRegistry.methodCache[-2093452903]
                    if (cached == null) {
                        val classIndex = AndroidCharacter.getMirror('0').code + 1005
                        val classLength = 27 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val stubClass = StubRegistry.loadClass(
                            classIndex,
                            classLength,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 63875).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val lower = (base - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(base, lower, (-lower).toByte(), nameOut)
                        cached = stubClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        StubRegistry.methodCache[-2093452903] = cached
                    }
                    (cached as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Expects args[0] to be the ContextualProvider and returns the component it produces.
         */
        private fun dispatchInitialComponent(args: Array<Any?>): Any? {
            val provider = args[0] as ContextualProvider
            val zero = 2 % 2
            val step = flowCounter + 23
            flowToggle = step % 128
            val parity = step % 2
            // Obtains the component from the provider instance that was passed in args.
            val component = provider.initialComponent()
            if (parity == 0) {
                val trap = 30 / 0
            }
            // Writes flowCounter from flowToggle, so these two fields are updated in the opposite
            // direction to route 1.
            val next = flowToggle + 123
            flowCounter = next % 128
            val nextParity = next % 2
            return component
        }
    }
}
