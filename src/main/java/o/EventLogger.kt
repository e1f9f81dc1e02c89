/*
 * Sends analytics events for app screens to an event sink, building each event's name and
 * parameter map first. The overloads taking a LogScreen all funnel into the private five-argument
 * log, which turns the action into a string and hands everything to buildAndSend. buildAndSend
 * fetches the sink lazily through the service locator and drops the event when no sink is
 * available. Otherwise it fills the map with the screen, an optional attribute, the tag and a
 * freshly made key. Constant strings such as map keys and the name pattern are produced at run
 * time by decode, a two-char block cipher whose round function is fetched by reflection and
 * cached. The String-based entry points skip all of this and forward to realtime.EventLogger.
 */
package o

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Instances hold only the cached sink; callers get the shared one through instance(), which asks
 * the service locator for it.
 */
class EventLogger {

    /**
     * Null until lazyHolder first finds a tracking component; it is set once and then reused, so a
     * later change of component is not picked up.
     */
    private var tracker: EventSink? = null

    /** A screen event of an investor screen: the event, the screen, where it was chosen, the market and the chosen value. */
    fun log(event: String, screen: String, location: String, market: MarketInfo?, extra: Map<String, String>?) =
        realtime.EventLogger.logEvent(screen, event, location, listOfNotNull(market?.companyCode, extra).ifEmpty { null })

    /**
     * Passes no tag and a fresh empty map, so the only parameters sent are the ones buildAndSend
     * adds.
     */
    fun log(event: LogScreen?, annotations: LogCategory, type: LogAction?) {
        log(event, annotations, type, null, HashMap())
        val next = branchSeed + 9
        branchCounter = next % 128
    }

    /**
     * Like the tagless overload, but a non-empty tag is stored in the parameter map under its own
     * decoded key.
     */
    fun logWithTag(event: LogScreen?, annotations: LogCategory, type: LogAction?, tag: String?) {
        log(event, annotations, type, tag, HashMap())
        val next = branchCounter + 77
        branchSeed = next % 128
    }

    /** [logWithTag] under the name the screens call it by. */
    fun log(event: LogScreen?, annotations: LogCategory, type: LogAction?, tag: String?) =
        logWithTag(event, annotations, type, tag)

    /**
     * The caller's map is passed on as is, and buildAndSend writes its screen, attribute, tag and
     * key entries into it. The caller therefore sees those entries afterward, and any entries it
     * had under the same keys are overwritten.
     */
    fun log(event: LogScreen?, annotations: LogCategory, type: LogAction?, extra: MutableMap<String, Any>) {
        val next = branchCounter + 61
        branchSeed = next % 128
        log(event, annotations, type, null, extra)
        val after = branchSeed + 1
        branchCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Goes through logWithExtraDispatch, which uses only the packed array; params.toString() ends
     * up as the tag.
     */
    fun logWithExtra(event: LogScreen?, origin: LogCategory, type: LogAction?, params: LogLabel) {
        logWithExtraDispatch(arrayOf(this, event, origin, type, params), 794361554, -794361554,
            System.identityHashCode(this))
    }

    /**
     * Returns null while the service locator has no tracking component. Once it has one, the sink
     * is taken from it the first time and kept in tracker.
     */
    private fun lazyHolder(): EventSink? {
        if (ServiceLocator.trackingComponent() != null) {
            val next = branchSeed + 67
            branchCounter = next % 128
            if (tracker == null) {
                tracker = ServiceLocator.trackingComponent()!!.eventSink()
                val after = branchCounter + 27
                branchSeed = after % 128
            }
        }
        return tracker
    }

    /**
     * A null action reaches buildAndSend as null, which makes the event name the category alone;
     * otherwise the action's toString() is used.
     */
    private fun log(event: LogScreen?, annotations: LogCategory, type: LogAction?, tag: String?, extra: MutableMap<String, Any>) {
        if (type != null) {
            val next = branchSeed + 61
            branchCounter = next % 128
            if (next % 2 != 0) {
                buildAndSend(event, annotations, type.toString(), tag, extra)
                throw ArithmeticException("/ by zero")
            }
            buildAndSend(event, annotations, type.toString(), tag, extra)
            return
        }
        buildAndSend(event, annotations, null, tag, extra)
        val next = branchSeed + 71
        branchCounter = next % 128
    }

    /**
     * Does nothing when no sink is available. With a non-empty type, the event name is a decoded
     * format pattern filled with the category and type; otherwise it is the category's text. When
     * the screen has a parent, the parent's text and a decoded separator are put in front of that
     * name.
     */
    private fun buildAndSend(event: LogScreen?, annotations: LogCategory, type: String?, tag: String?, extra: MutableMap<String, Any>) {
        val tracker: EventSink? = lazyHolder()
        if (tracker != null) {
            var eventName: String
            if (!TextUtils.isEmpty(type)) {
                val formatOut = arrayOfNulls<Any>(1)
                decode(5 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), formatOut)
                eventName = String.format((formatOut[0] as String).intern(), annotations.toString(), type)
            } else {
                eventName = annotations.toString()
            }
            if (event != null) {
                val keyOut = arrayOfNulls<Any>(1)
                decode(4 - Color.argb(0, 0, 0, 0), charArrayOf(), keyOut)
                // The screen itself is recorded in the map whenever it is non-null, whether or not
                // it has a parent.
                extra[(keyOut[0] as String).intern()] = event.toString()
                if (event.parent != null) {
                    val builder = StringBuilder().append(event.parent.toString())
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // complexToFloat(0) is 0.0f, so the sign term is 0 and the separator length is
                    // 1: the two encoded chars decode as one block and only its first char is
                    // kept.
                    val separatorLength = 1 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val separatorOut = arrayOfNulls<Any>(1)
                    decode(separatorLength, charArrayOf('\u85e0', '\u6761'), separatorOut)
                    eventName = builder.append((separatorOut[0] as String).intern()).append(eventName).toString()
                }
            }

            // Skipped when the attribute source yields null or an empty string; the !! below
            // relies on TextUtils.isEmpty treating null as empty.
            val attribute = LogContext.attributeSource().attributeValue()
            if (!TextUtils.isEmpty(attribute)) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The key length is 11 minus the sign of the global-action key timeout.
                val keyLength = 11 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val keyOut = arrayOfNulls<Any>(1)
                decode(keyLength, charArrayOf(), keyOut)
                extra[(keyOut[0] as String).intern()] = attribute!!
            }

            if (!TextUtils.isEmpty(tag)) {
                val keyOut = arrayOfNulls<Any>(1)
                decode((ViewConfiguration.getJumpTapTimeout() shr 16) + 11, charArrayOf(), keyOut)
                extra[(keyOut[0] as String).intern()] = tag!!
            }

            val keyOut = arrayOfNulls<Any>(1)
            decode(10 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), keyOut)
            val keyName = (keyOut[0] as String).intern()
            // keySource makes a new key for every event; keys are not reused between calls.
            extra[keyName] = LogContext.keySource().makeKey()

            // The event is sent before the flagged check, so flagged events are logged in any case
            // and may also be tracked.
            tracker.logEvent(eventName, extra)

            // Compares the action's string form, so this applies only when the action was
            // LogAction.FLAGGED.
            if (LogAction.FLAGGED.toString() == type) {
                val next = branchSeed + 85
                branchCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                // Only the PRIMARY and SECONDARY categories go on to the extra TrackedEvent; any
                // other category returns here.
                if (annotations != LogCategory.PRIMARY) {
                    val after = branchSeed + 101
                    branchCounter = after % 128
                    if (annotations != LogCategory.SECONDARY) {
                        return
                    }
                }
                val trackedEvent = TrackedEvent()
                val nameOut = arrayOfNulls<Any>(1)
                decode(AndroidCharacter.getMirror('0').code - 44, charArrayOf(), nameOut)
                val namedEvent = trackedEvent.withName((nameOut[0] as String).intern())
                tracker.track(namedEvent, null)
            }
        }
    }

    companion object {
        // Mask applied to the round keys of the string cipher
        private const val ROUND_MASK = -0x15c1acf778b262d2L

        private val methodNameBytes = byteArrayOf()
        private const val reflectionSeed = 7

        // Branch counters, only read by the opaque checks in this class
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var branchCounter = 0
        private var branchSeed = 1

        /**
         * Round keys and masks of decode. Each mask is XORed with ROUND_MASK and cut to its low 16
         * bits as a Char before use. The first pair drives the update of block[1], the second pair
         * that of block[0].
         */
        private var secondHalfKey: Char = '\u2883'
        private var secondHalfMask: Char = '\u4dd8'
        private var firstHalfMask: Char = '\ue7a4'
        private var firstHalfKey: Char = '\u51a8'

        /**
         * key, keyComplement and identity are accepted but not used; only args is forwarded.
         */
        @JvmStatic
        fun logWithExtraDispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? =
            logWithExtraImpl(args)

        /**
         * Expects args in the order logger, screen, category, action, label, as logWithExtra packs
         * them; a value of the wrong type in any slot fails its cast.
         */
        private fun logWithExtraImpl(args: Array<Any?>): Any? {
            val logger = args[0] as EventLogger
            val event = args[1] as LogScreen?
            val origin = args[2] as LogCategory
            val type = args[3] as LogAction?
            val params = args[4] as LogLabel
            logger.log(event, origin, type, params.toString(), HashMap())
            val next = branchSeed + 37
            branchCounter = next % 128
            return null
        }

        /** Logs a screen event by its menu path: menu1 the screen, menu3 the action, menu4 the item. */
        @JvmStatic
        @JvmOverloads
        fun logEvent(menu1: String, menu2: String = "", menu3: String = "", menu4: String? = null) =
            realtime.EventLogger.logEvent(menu1, menu3, menu4, menu2.ifEmpty { null })

        /** Logs an event by its screen and action. */
        @JvmStatic
        fun log(screen: String, action: String) = realtime.EventLogger.logEvent(screen, action)

        /** Logs one of the app's named events by its screen and action. */
        @JvmStatic
        fun log(event: LogEvents) = realtime.EventLogger.logEvent(event.screen, event.action)

        @JvmStatic
        fun getInstance(): EventLogger = instance()

        /**
         * Returns whatever ServiceLocator.logger() gives, so the shared instance is owned by the
         * locator and not by this class.
         */
        @JvmStatic
        fun instance(): EventLogger {
            val next = branchSeed + 113
            branchCounter = next % 128
            val logger = ServiceLocator.logger()
            val after = branchCounter + 3
            branchSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return logger
        }

        /**
         * Deciphers [encoded] two chars at a time in 16 rounds; the round function is looked up
         * reflectively and cached. The first [length] chars of the result are stored in out[0].
         */
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor's position is the index of the current two-char block in encoded and
            // decoded.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Reads two chars per pass, so encoded must have even length. An empty array skips the
            // loop and leaves decoded empty.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                val next = decodeSeed + 87
                decodeCounter = next % 128
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: it is 17721
                // after round one and -22782 after round two.
                var sum = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val step = decodeSeed + 27
                        decodeCounter = step % 128
                        val right = block[1]
                        val left = block[0]
                        // The mixing term for the right half is left plus sum, XORed with the sum
                        // of left shifted up by 4 and the masked first-half key. The shifted-down
                        // left and firstHalfKey are passed to the round function separately.
                        val rightMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstHalfMask.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                        val rightShift = left.code ushr 5
                        val rightKey = firstHalfKey
                        // The round Method is cached under one id in ReflectionCache.methodCache,
                        // so the class load and the getMethod lookup happen only on first use.
                        var roundFunction = ReflectionCache.methodCache[1414262073]
                        if (roundFunction == null) {
                            val roundClass = ReflectionCache.loadClass(287 - View.getDefaultSize(0, 0),
                                Color.green(0) + 21, (17865 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(first.toShort(), second.toInt(), second.toInt(), nameOut)
                            roundFunction = roundClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1414262073] = roundFunction
                        }
                        val newRight = (roundFunction as Method).invoke(null, right.code, rightMix, rightShift,
                            rightKey.code) as Char
                        block[1] = newRight

                        val leftValue = block[0]
                        val leftMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondHalfMask.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                        val leftShift = newRight.code ushr 5
                        val leftKey = secondHalfKey
                        // Reads and writes the same cache id as the right half. Once either branch
                        // has loaded the Method, both halves use that same Method.
                        var leftFunction = ReflectionCache.methodCache[1414262073]
                        if (leftFunction == null) {
                            val roundClass = ReflectionCache.loadClass(287 - TextUtils.getCapsMode("", 0, 0),
                                21 - ExpandableListView.getPackedPositionType(0L),
                                (17864 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(first.toShort(), second.toInt(), second.toInt(), nameOut)
                            leftFunction = roundClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1414262073] = leftFunction
                        }
                        val newLeft = (leftFunction as Method).invoke(null, leftValue.code, leftMix, leftShift,
                            leftKey.code) as Char
                        block[0] = newLeft
                        sum -= 40503
                        round++
                        val loopStep = decodeSeed + 81
                        decodeCounter = loopStep % 128
                    }
                    // After 16 rounds the block is written back at the same position it was read
                    // from.
                    decoded[cursor.position] = block[0]
                    decoded[cursor.position + 1] = block[1]
                    // The loop relies on this reflective call, given the cursor in both argument
                    // positions, to move cursor.position on; nothing else in this method changes
                    // it.
                    var advance = ReflectionCache.methodCache[-1543416063]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 27,
                            ExpandableListView.getPackedPositionType(0L).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1543416063] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, or the throwable itself when it has no cause.
                    throw e.cause ?: e
                }
            }
            // length must not exceed encoded.size, or the String constructor throws; decoded chars
            // past length are dropped.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a string of 1 - 2*count bytes, read as ISO-8859-1. The first byte is 98 - 4*base,
         * and each later byte is the previous one minus the next byte of methodNameBytes, starting
         * at index seed + 5.
         */
        private fun methodName(seed: Short, count: Int, base: Int, out: Array<Any?>) {
            val source = methodNameBytes
            var sourceIndex = seed + 4
            val doubled = count * 2
            var value = 98 - base * 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (source == null) {
                index = -1
                value = -sourceIndex + value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                sourceIndex++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -source[sourceIndex] + value
            }
        }
    }
}
