/*
 * Handles the result of a verification request. When the result's status matches the value picked
 * by a counter's parity, it sets and shows the activity's toast with the item's label, invalidates
 * the session manager, and reloads the activity's list from ItemRepository's source. The toast's
 * format string comes from decodeString, which maps an index array through a character table and a
 * key. Both of these come from methods looked up by reflection and cached by id. The companion's
 * counters are shared by every instance and advance modulo 128 on each call, so branch choices
 * depend on earlier calls.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.DecoderRegistry
import java.lang.reflect.Method

/**
 * AppliedRuntimeCallback creates this with the activity and the item and passes it to
 * VerificationApi.verify.
 */
class RemoveDetailsImpl internal constructor(internal val outerFlag: SecureKeypadActivity, internal val info: ItemInfo) : ResultCallback {

    /**
     * The result is cast to RequestResult, so a result of any other type throws ClassCastException
     * before showAndRefresh runs.
     */
    override fun onResult(result: Any?) {
        val step = callIndexB + 113
        // With the starting callIndexB of 1, callIndexA becomes (1 + 113) % 128 = 114 before
        // showAndRefresh reads it.
        callIndexA = step % 128
        showAndRefresh(result as RequestResult)
        val next = callIndexA + 27
        callIndexB = next % 128
        if (next % 2 == 0) {
            val unused = 10 / 0
        }
    }

    companion object {
        /**
         * decodeStringKey reads this byte source. Its reads start at index start + 5.
         */
        private val encodedStrings = byteArrayOf()

        private val stringKey = 195

        /**
         * decodeIndexA and decodeIndexB are advanced modulo 128 inside decodeString, and their
         * parity picks branches there.
         */
        private var decodeIndexB: Int = 0

        private var decodeIndexA: Int = 1

        private var callIndexA: Int = 0

        private var callIndexB: Int = 1

        /**
         * useSecondBranch is checked first, and together with useFirstBranch it decides which
         * input array decodeString reads: bytes, chars or ints.
         */
        private var useFirstBranch = true

        private var useSecondBranch = true

        /**
         * Before any lookup, decodeString passes each character of this table through a method
         * found by reflection.
         */
        private var decodeTable = charArrayOf()

        /**
         * This is the argument to the method that yields the integer subtracted from every
         * character looked up in decodeString.
         */
        private var decodeKey = -635250629

        // Decodes an obfuscated string from one of the index arrays into out[0].
        @JvmStatic
        private fun decodeString(chars: CharArray?, bytes: ByteArray, shift: Int, ints: IntArray?, out: Array<Any?>) {
            try {
                val state = DecodeState()
                // When decodeTable is null, the lookups below run on a null table and fail through
                // the non-null assertions.
                var table: CharArray? = decodeTable
                if (table != null) {
                    val start = decodeIndexB + 57
                    decodeIndexA = start % 128
                    val length = table.size
                    val copy = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val step = decodeIndexA + 117
                        decodeIndexB = step % 128
                        if (step % 2 != 0) {
                            val c = table[i]
                            val converted = try {
                                // The Method is cached under a fixed id, so only the first call
                                // pays for the reflective class and method lookup.
                                var method = DecoderRegistry.methodCache.get(96501822)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = (DecoderRegistry.resolveClass(100
                                            - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                            54 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType)
                                    DecoderRegistry.methodCache.put(96501822, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps the target's exception, so the cause is
                                // rethrown to keep the original exception type visible to callers.
                                throw e.cause ?: e
                            }
                            copy[i] = converted
                            continue
                        }
                        val c = table[i]
                        val converted = try {
                            var method = DecoderRegistry.methodCache.get(96501822)
                            if (method == null) {
                                method = (DecoderRegistry.resolveClass(99 - TextUtils.getOffsetBefore("", 0),
                                        54 - (ViewConfiguration.getTouchSlop() shr 8), KeyEvent.getDeadChar(0, 0).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                DecoderRegistry.methodCache.put(96501822, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = converted
                        i++
                    }
                    table = copy
                }

                // The key comes from a static method whose name decodeStringKey builds, and it is
                // called with decodeKey.
                val key = try {
                    var method = DecoderRegistry.methodCache.get(1295991082)
                    if (method == null) {
                        val registryClass = DecoderRegistry.resolveClass(TextUtils.indexOf("", '0', 0) + 309,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 11, View.getDefaultSize(0, 0).toChar()) as Class<*>
                        val b: Byte = 0
                        // b1 is -1, so decodeStringKey gets seed 0, start -1 and count 0.
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeStringKey(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt(), name)
                        method = registryClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(1295991082, method)
                    }
                    (method as Method).invoke(null, decodeKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                when {
                    useSecondBranch -> {
                        val step = decodeIndexA + 51
                        decodeIndexB = step % 128
                        state.length = bytes.size
                        val copy = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            // This byte branch adds shift to the index, while the char and int
                            // branches subtract it.
                            copy[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                            // This loop never increments state.index itself, so it only ends if
                            // this reflected call moves state.index forward.
                            try {
                                var method = DecoderRegistry.methodCache.get(1076070869)
                                if (method == null) {
                                    method = (DecoderRegistry.resolveClass(ImageFormat.getBitsPerPixel(0) + 1505,
                                            Color.argb(0, 0, 0, 0) + 19,
                                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                    DecoderRegistry.methodCache.put(1076070869, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        val text = String(copy)
                        val next = decodeIndexB + 97
                        decodeIndexA = next % 128
                        if (next % 2 == 0) {
                            val unused = 84 / 0
                            out[0] = text
                            return
                        }
                        out[0] = text
                    }
                    useFirstBranch -> {
                        state.length = chars!!.size
                        val copy = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            copy[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                            try {
                                var method = DecoderRegistry.methodCache.get(1076070869)
                                if (method == null) {
                                    method = (DecoderRegistry.resolveClass(1504 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                            TextUtils.getTrimmedLength("") + 19, KeyEvent.keyCodeFromString("").toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                    DecoderRegistry.methodCache.put(1076070869, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        out[0] = String(copy)
                    }
                    else -> {
                        // Only this int branch advances state.index directly, one step per
                        // character.
                        state.length = ints!!.size
                        val copy = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            copy[state.index] = (table!![ints[state.length - 1 - state.index] - shift].code - key).toChar()
                            state.index++
                        }
                        out[0] = String(copy)
                    }
                }
            } catch (throwable: Throwable) {
                // rethrow throws its argument, so the outer throw is never reached and the
                // original throwable passes through unchanged.
                throw rethrow(throwable)
            }
        }

        // Builds the name of the key lookup method into out[0].
        @JvmStatic
        private fun decodeStringKey(seed: Int, start: Short, count: Int, out: Array<Any?>) {
            // With the one call here (seed 0, start -1, count 0), value starts at 121, pos at 3,
            // and end at 0.
            var value = 121 - seed * 3
            val span = count * 4
            val data = encodedStrings
            var pos = start + 4
            // The buffer holds 1 - 4 * count bytes, which is one byte for count 0.
            val buffer = ByteArray(1 - span)
            val end = 0 - span
            var outIndex: Int
            if (data == null) {
                value = end + -pos
                outIndex = 0
            } else {
                outIndex = 0
            }
            // Each pass stores value, then returns once outIndex reaches end. For count 0 this
            // happens on the first pass, before data is read.
            while (true) {
                pos++
                buffer[outIndex] = value.toByte()
                val nextOut = outIndex + 1
                if (outIndex == end) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char with its unsigned value.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                value += -data[pos]
                outIndex = nextOut
            }
        }

        /**
         * rethrow is declared to return RuntimeException so callers can write it in a throw
         * expression, but it throws its argument instead.
         */
        @JvmStatic
        private fun rethrow(thrown: Throwable): RuntimeException = throw thrown
    }

    /**
     * This runs only when the status check passes. It updates the toast, invalidates the session
     * and reloads the list, and it rethrows any failure through rethrow.
     */
    private fun showAndRefresh(type: RequestResult) {
        try {
            // With callIndexA at 114 from onResult, step is 145. That is odd, so only status 1
            // continues, and callIndexB becomes 145 % 128 = 17.
            val step = callIndexA + 31
            callIndexB = step % 128
            if (step % 2 == 0) {
                if (type.status != 0) {
                    return
                }
            } else {
                if (type.status != 1) {
                    return
                }
            }
            val toast = SecureKeypadActivity.getToast(outerFlag)
            if (toast != null) {
                val args = arrayOf<Any?>(info.label)
                val format = arrayOfNulls<Any>(1)
                // The shift here is TextUtils.lastIndexOf("", '0') + 128, which is -1 + 128 = 127,
                // and the bytes input is what gets decoded.
                decodeString(null, byteArrayOf(), TextUtils.lastIndexOf("", '0') + 128, null, format)
                // copyOf(1) passes exactly one argument, the item's label, to the decoded format.
                val text = String.format((format[0] as String).intern(), *args.copyOf(1))
                toast.setText(text)
            }
            // The toast is read again here, and show is called only if it is non-null.
            val shownToast = SecureKeypadActivity.getToast(outerFlag)
            if (shownToast != null) {
                val next = callIndexB + 9
                callIndexA = next % 128
                shownToast.show()
            }
            // The non-null assertion means a missing session manager throws here, after the toast
            // has been shown.
            SecureKeypadActivity.getSessionManager(outerFlag)!!.invalidate()
            val source = ItemRepository.getSource()
            // The list getter is resolved reflectively and cached.
            val items = try {
                var method = ServiceRegistry.methodCache.get(1001547921)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ServiceRegistry.resolveClass((-1
                            - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            38 - Drawable.resolveOpacity(0, 0), (android.os.Process.myTid() shr 22) + 150) as Class<*>)
                            .getMethod("ProtoBufTypeBuilder")
                    ServiceRegistry.methodCache.put(1001547921, method)
                }
                (method as Method).invoke(source)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The first argument is passed as null. The cast accepts a null list, and any non-List
            // value throws ClassCastException inside the try.
            SecureKeypadActivity.updateList(outerFlag, null, items as List<*>?)
        } catch (throwable: Throwable) {
            throw rethrow(throwable)
        }
    }
}
