/*
 * RatingObserver receives values as a ValueObserver, casts each one to RatingData and feeds it
 * into the RatingController it was built with. It calls dispatch, applies the rating value, posts
 * the data to the controller's live data and reads the controller's rating log. When a log exists,
 * it builds an event object by reflection and pushes it to the controller's event stream. The
 * event's String argument comes from decrypt, which turns a char array into text through two
 * reflectively found methods whose names decodeName builds. Constructors and methods are looked up
 * on a cache miss and stored under integer keys, and companion counters shared by all instances
 * are advanced on each call.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method

public class RatingObserver internal constructor(controller: RatingController) : ValueObserver {

    /**
     * Holds the controller given to the constructor; every RatingController static call here
     * receives it as the first argument.
     */
    internal val cachedLibaesmNativeResult: RatingController = controller

    override fun onValue(value: Any?) {
        // The counters live in the companion, so all instances share them. Each update keeps them
        // in 0..127 through % 128; for example, counter 1 gives step 100 and parity 100.
        val step = counter + 99
        parity = step % 128
        // A value that is not RatingData, or null, fails this cast, so nothing reaches the
        // controller.
        debounceOneMoreVisit(value as RatingData)
        val next = parity + 65
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both parity branches make the same controller calls in the same order: dispatch, apply the
     * value, set the live data, then read the log.
     */
    private fun debounceOneMoreVisit(adRating: RatingData) {
        val start = counter + 111
        parity = start % 128
        if (start % 2 != 0) {
            // dispatch gets the controller and rating packed into an array, two fixed ints, and
            // the current time in milliseconds narrowed to Int.
            RatingController.dispatch(
                arrayOf<Any?>(cachedLibaesmNativeResult, adRating),
                -2098045305, 2098045307, System.currentTimeMillis().toInt()
            )
            RatingController.applyValue(cachedLibaesmNativeResult, adRating.value)
            RatingController.ratingLiveData(cachedLibaesmNativeResult).setValue(adRating)
            val log = RatingController.getRatingLog(cachedLibaesmNativeResult)
            // Always throws ArithmeticException on this path
            76 / 0
            if (log == null) {
                val next = parity + 93
                counter = next % 128
                return
            }
        } else {
            RatingController.dispatch(
                arrayOf<Any?>(cachedLibaesmNativeResult, adRating),
                -2098045305, 2098045307, System.currentTimeMillis().toInt()
            )
            RatingController.applyValue(cachedLibaesmNativeResult, adRating.value)
            RatingController.ratingLiveData(cachedLibaesmNativeResult).setValue(adRating)
            // With no rating log the method returns here, so the controller is updated but no
            // event is built or emitted.
            if (RatingController.getRatingLog(cachedLibaesmNativeResult) == null) {
                val next = parity + 93
                counter = next % 128
                return
            }
        }
        val events = cachedLibaesmNativeResult.ratingEvents()
        // Shifting the long-press timeout right by 16 gives 0 for any timeout under 65536 ms,
        // which leaves the key at 49207.
        val key = 49207 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val encoded = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decrypt(key, encoded, decoded)
        // Interning makes equal names share one String instance.
        val name = (decoded[0] as java.lang.String).intern()
        val event: Any
        try {
            // On a cache miss the class is loaded once, and its constructor that takes one String
            // is stored under the same key, so later events skip the lookup.
            var constructor: Any? = ConstructorRegistry.constructorCache.get(-69898847)
            if (constructor == null) {
                val classKey = (17940 - Color.blue(0)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The sign of the scroll friction is -1, 0 or 1, so loadClass gets 21, 20 or 19 as
                // its second argument.
                val sign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                constructor = (ConstructorRegistry.loadClass(
                    classKey,
                    20 - sign,
                    (android.os.Process.myTid() shr 22) + 1862
                ) as Class<*>).getDeclaredConstructor(String::class.java)
                ConstructorRegistry.constructorCache.put(-69898847, constructor)
            }
            event = (constructor as Constructor<*>).newInstance(name)
        } catch (e: Throwable) {
            // Reflection wraps a constructor's exception in InvocationTargetException; rethrowing
            // the cause surfaces the original, and a throwable with no cause is rethrown as it is.
            throw e.cause ?: e
        }
        // The event is emitted only after the controller update, and only when a rating log
        // exists.
        events.onNext(event)
        val next = parity + 93
        counter = next % 128
    }

    companion object {
        private val table = byteArrayOf()
        private const val TABLE_OFFSET = 154

        // Opaque counters advanced by the obfuscated control flow
        private var decodeParity = 0
        private var decodeCounter = 1
        private var parity = 0
        private var counter = 1
        /**
         * It is XORed with a fixed mask before being applied to every mixed value in decrypt.
         */
        private var cipherKey = -4151381743133249301L

        // Decodes an obfuscated string using reflectively loaded cipher steps
        private fun decrypt(key: Int, chars: CharArray, out: Array<Any?>) {
            // CipherState carries the key and the running index. Neither loop increments
            // state.index itself, so each loop ends only because the second reflected method,
            // invoked once per char, advances it.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeCounter + 97
                decodeParity = step % 128
                val position = state.index
                val current = chars[state.index]
                val mixed: Long
                try {
                    var method: Any? = ReflectionCache.methodCache.get(570271308)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 998,
                            TextUtils.indexOf("", '0', 0) + 52,
                            (ExpandableListView.getPackedPositionGroup(0L) + 64611).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first, second, second, methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(570271308, method)
                    }
                    // The first reflected method gets the char's code and the state twice, and
                    // returns a mixed Long for that char.
                    mixed = (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored at the position captured before the call, because the
                // reflected calls can change state.index.
                values[position] = mixed xor (cipherKey xor 0x77e78d67f0f91710L)
                try {
                    var method: Any? = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            1293 - KeyEvent.getDeadChar(0, 0),
                            4 - ExpandableListView.getPackedPositionType(0L),
                            (ExpandableListView.getPackedPositionGroup(0L) + 22757).toChar()
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first, second, second, methodName)
                        method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the index and narrows each Long to Int and then to Char,
            // which keeps the low 16 bits.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // This uses the same cache key as the first pass, so the method is normally
                    // already cached. On a miss, a positive uptime gives 1293 as the first
                    // loadClass argument, the same value the first pass produces.
                    var method: Any? = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val sign = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                        val holder = ReflectionCache.loadClass(
                            sign + 1292,
                            ImageFormat.getBitsPerPixel(0) + 5,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 22757).toChar()
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first, second, second, methodName)
                        method = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(result)
            val step = decodeCounter + 75
            decodeParity = step % 128
            // The decoded text is returned through out[0], because the method itself returns
            // nothing.
            out[0] = text
        }

        // Builds a name from the byte table
        private fun decodeName(first: Byte, lengthSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
            // Both callers pass 0 as lengthSeed, so built holds one byte, last is 0, and the loop
            // returns after one write without reading the table. That makes the name depend only
            // on first, so first 0 and first 1 give different one-character names.
            val bytes = table
            val scaled = lengthSeed * 4
            var index = 3 - offsetSeed * 2
            var value = first * 4 + 105
            val built = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (bytes == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                built[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same low 8 bits
                    out[0] = String(built, Charsets.ISO_8859_1)
                    return
                }
                // This step is reached only while position is below last: each further byte is the
                // previous value minus the table entry at index.
                value = -bytes[index] + value
            }
        }
    }
}
