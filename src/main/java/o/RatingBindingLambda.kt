/*
 * Fills a rating screen from one RatingInfo: invoke passes it to bindRating, which writes title,
 * subtitle and link text into RatingFragment's binding, fills the view model's ratingModel with
 * values and descriptions, and feeds the tag adapter. Descriptions are built as prefix + value +
 * suffix, with prefixes and suffixes produced by the two private companion decoders. Those
 * decoders call helper methods that are found by reflection, named through decodeBytes and cached
 * in ReflectionCache.methods under fixed int keys, so later calls skip the lookup. The companion's
 * counters and keys are shared by every instance and are changed on each call.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import kotlin.Pair
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements (RatingInfo) -> Unit, so an instance can be passed
 * wherever a one-argument callback is expected. It holds only the fragment; every view, view model
 * and adapter access goes through RatingFragment's static accessors with that fragment.
 */
internal class RatingBindingLambda(private val outer: RatingFragment) : Lambda<Unit>(1), (RatingInfo) -> Unit {
    companion object {
        /**
         * XOR key for decodeWithReflection: each helper result is XORed with (longKey xor a fixed
         * constant) before it is cut down to a char. It is assigned in init, so its declared value
         * is never used.
         */
        private var longKey = kotlin.Long.MIN_VALUE
        /**
         * Round keys for decodeStringPair. charC and charB are widened to Long, XORed with a
         * constant and cut back to a Char, so only their low 16 bits matter. charD and charA are
         * passed as the fourth helper argument.
         */
        private var charA = 0.toChar()
        private var charB: kotlin.Char = 0.toChar()
        private var charC: kotlin.Char = 0.toChar()
        private var charD: kotlin.Char = 0.toChar()
        private val decodeTable = byteArrayOf()
        private val tableSize = 181
        /**
         * Shared counters, each stepped as (other + k) % 128, so their values stay within 0..127.
         */
        private var stateA: Int = 1
        private var stateB: Int = 0
        private var callStateA: Int = 0
        private var callStateB: Int = 1
        /**
         * Reassigns the counters to their declared values and sets the four round keys and the
         * long key.
         */
        init {
            stateB = 0
            stateA = 1
            callStateA = 0
            callStateB = 1
            charA = '\uf1cb'
            charB = '\uda15'
            charC = '\u4ce8'
            charD = '\uba6c'
            longKey = -4069345892279381115L
        }

        // Builds a method name from the decode table, one char per byte
        @JvmStatic
        private fun decodeBytes(seed: Short, offset: Short, length: Byte, output: Array<Any?>) {
            // idx is incremented before each table read, so the first byte read is table[offset +
            // 5]. The output has length * 4 + 1 chars; for example, length 2 gives 9 chars.
            var idx = offset + 4
            val len = length * 4
            val table = decodeTable
            // The first char is 109 - seed. Each later char is the previous value plus the next
            // table byte, so the values are a running sum.
            var value = 109 - seed
            val buffer = ByteArray(len + 1)
            var pos = 0
            while (true) {
                idx++
                buffer[pos] = value.toByte()
                val next = pos + 1
                // The check comes after the write and before the table read. With length 0 the
                // loop stores one char and returns without touching the table.
                if (pos == len) {
                    // Masking with 0xFF turns negative bytes into chars 128..255 instead of
                    // sign-extending them.
                    output[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += table[idx]
                pos = next
            }
        }

        // Decodes the input two chars at a time in 16 rounds, through reflectively loaded helpers
        @JvmStatic
        private fun decodeStringPair(seed: Int, input: CharArray, output: Array<Any?>) {
            // The input is read two chars at a time, so its length must be even: an odd length
            // makes input[position + 1] go out of bounds on the last pair.
            val state = PairDecodeState()
            val chars = CharArray(input.size)
            state.position = 0
            val block = CharArray(2)
            // The loop never moves position itself. The reflective call with (state, state) at the
            // end of each pass must advance it, or the loop never ends.
            while (state.position < input.size) {
                stateB = (stateA + 63) % 128
                block[0] = input[state.position]
                block[1] = input[state.position + 1]
                // v starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824. Int arithmetic lets it go negative.
                var v = 58224
                var round = 0
                while (round < 16) {
                    stateB = (stateA + 33) % 128
                    val second = block[1]
                    val first = block[0]
                    // Round mix: (first + v) xor ((first shl 4) + key char). Together with first
                    // ushr 5, it goes to the helper, which also gets the other half and the round
                    // key.
                    val mixed = (first.code + v) xor
                        ((first.code shl 4) + (charC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val roundKey = charD
                    val charValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = second.code
                        // On a cache miss, the helper class is loaded with arguments built from
                        // platform calls. With a positive elapsedRealtime, a positive key timeout
                        // and argb(0,0,0,0) = 0, these are 287, 21 and char 17865.
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionCache.loadClass(
                                288 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 20,
                                (Color.argb(0, 0, 0, 0) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(11.toShort(), b.toShort(), (b + 1).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (throwable: Throwable) {
                        // Reflection wraps errors thrown by the helper. The code rethrows the
                        // cause when there is one, so callers see the helper's own exception type,
                        // and otherwise rethrows the wrapper.
                        throw throwable.cause ?: throw throwable
                    }
                    // The halves are updated in turn: the second half gets the helper's result,
                    // and that new value then feeds the update of the first half.
                    block[1] = charValue
                    val current = block[0]
                    val mixed2 = (charValue.code + v) xor
                        ((charValue.code shl 4) + (charB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted2 = charValue.code ushr 5
                    val roundKey2 = charA
                    val charValue2 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            // This lookup fills the same cache key as the one above. With
                            // getOffsetBefore("", 0) = 0, a positive max volume and
                            // PointF.length(0, 0) = 0, it computes the same 287, 21 and char
                            // 17865. So the entry is the same whichever site fills it first.
                            val first2 = 287 - TextUtils.getOffsetBefore("", 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val length = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                first2,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20,
                                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(11.toShort(), b.toShort(), (b + 1).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throw throwable
                    }
                    block[0] = charValue2
                    v -= 40503
                    round++
                }
                // After the 16 rounds, the transformed pair is written back at the same positions
                // in the output.
                chars[state.position] = block[0]
                chars[state.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        // indexOf("", "", 0) is 0 and 27 - indexOf("", "") is 27. The third value
                        // is 0 for any touch slop below 256.
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0),
                            27 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throw throwable
                }
            }
            // seed is the output length. For example, bindRating passes 2 with two input chars, so
            // the whole decoded pair is kept. seed must not exceed input.size.
            output[0] = String(chars, 0, seed)
        }

        // Decodes each char with a key obtained through reflectively loaded helpers
        @JvmStatic
        private fun decodeWithReflection(seed: Int, input: CharArray, output: Array<Any?>) {
            // The seed is stored on the shared state object, which the helpers receive as both of
            // their object arguments.
            val ctx = CharDecodeState()
            ctx.key = seed
            val size = input.size
            val key = LongArray(size)
            ctx.position = 0
            stateB = (stateA + 51) % 128
            while (ctx.position < input.size) {
                val index = ctx.position
                val c = input[ctx.position]
                // The first pass turns each char into a Long through the helper cached under
                // 570271308, called with the char code and the state object twice.
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = ctx
                    args[1] = ctx
                    args[0] = c.code
                    var method = ReflectionCache.methods.get(570271308)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 998,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51,
                            ((android.os.Process.myTid() shr 22) + 64611).toChar()
                        ) as Class<*>
                        // The name passed to decodeBytes is built from the table size: offset =
                        // size - 5 and length = offset + 1.
                        val b = decodeTable.size.toByte()
                        val b1 = (b - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1.toShort(), (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(570271308, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throw throwable
                }
                // index was captured before the position-advancing call, so the result lands at
                // the char just read, even though the helper moves ctx.position.
                key[index] = value xor (longKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(ctx, ctx)
                    // This position-advancing helper is filled from three sites. With normal
                    // platform values (slops and scroll bar size below 256, positive uptime and
                    // friction, getMode(0) = 0), each computes 1293, 4 and char 22757, so the
                    // cached method does not depend on which site runs first.
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val first = 1293 - (ViewConfiguration.getTouchSlop() shr 8)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            first,
                            5 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (22757 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1.toShort(), (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throw throwable
                }
                stateA = (stateB + 117) % 128
            }
            // The second pass keeps the low 16 bits of each key, so the output string has exactly
            // input.size chars.
            val tmp = CharArray(size)
            ctx.position = 0
            while (true) {
                // The position is reset to 0 above, and the same helper advances it here. The loop
                // ends only once the helper has moved it past the input.
                if (ctx.position >= input.size) {
                    output[0] = String(tmp)
                    return
                }
                val next = stateA + 51
                stateB = next % 128
                if (next % 2 != 0) {
                    tmp[ctx.position] = key[ctx.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(ctx, ctx)
                        var method = ReflectionCache.methods.get(801759352)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1293 - View.MeasureSpec.getMode(0),
                                4 - (KeyEvent.getMaxKeyCode() shr 16),
                                (22757 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1.toShort(), (b1 + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(801759352, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throw throwable
                    }
                    throw NullPointerException()
                }
                tmp[ctx.position] = key[ctx.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(ctx, ctx)
                    var method = ReflectionCache.methods.get(801759352)
                    if (method == null) {
                        val first = 1293 - ExpandableListView.getPackedPositionGroup(0L)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            first,
                            5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                + 22756).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1.toShort(), (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throw throwable
                }
            }
        }

        @JvmStatic
        private fun startActivityFor(outer: RatingFragment, key: Pair<String, String>) {
            callStateA = (callStateB + 49) % 128
            val context = outer.requireContext()
            val intentContext = outer.requireContext()
            // The pair is passed in swapped order: second goes first and first goes last. In
            // bindRating, first is the text shown on the link view.
            context.startActivity(LinkActivity.createIntent(intentContext, key.second, key.first))
            callStateA = (callStateB + 109) % 128
        }

        // Opens the link described by the pair (text, target)
        @JvmStatic
        fun handleLinkClick(outer: RatingFragment, key: Pair<String, String>) {
            callStateB = (callStateA + 13) % 128
            startActivityFor(outer, key)
            val next = callStateB + 31
            callStateA = next % 128
            if (next % 2 != 0) {
                val quotient = 10 / 0
            }
        }
    }

    fun bindRating(adRating: RatingInfo) {
        // Color.rgb(0, 0, 0) is -16777216, so zeroSeed = -16777214 + 16777216 = 2, the length of
        // the two-char input below.
        val zeroSeed = -16777214 - Color.rgb(0, 0, 0)
        val zeroChars = charArrayOf('\ufcda', '\u42a8')
        val zeroOut = arrayOfNulls<Any>(1)
        decodeStringPair(zeroSeed, zeroChars, zeroOut)
        // The suffix is used when the model's trend is 0; otherTrendSuffix is used for every other
        // trend.
        val zeroTrendSuffix = (zeroOut[0] as String).intern()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction(0, 0f, 0f) gives 0, so the sign term is 0 and otherSeed is 15877.
        val otherSeed = 15877 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val otherChars = charArrayOf('\uc245')
        val otherOut = arrayOfNulls<Any>(1)
        decodeWithReflection(otherSeed, otherChars, otherOut)
        val otherTrendSuffix = (otherOut[0] as String).intern()

        val extensionPopularPlans = adRating.title
        // The title is written only when it is non-null and non-empty. Otherwise the view keeps
        // whatever text it had before.
        if (extensionPopularPlans != null && extensionPopularPlans.length != 0) {
            val next = callStateA + 47
            callStateB = next % 128
            if (next % 2 == 0) {
                RatingFragment.getBinding(outer).titleText.text = adRating.title
                throw NullPointerException()
            }
            RatingFragment.getBinding(outer).titleText.text = adRating.title
        }

        val planName = adRating.subtitle
        // Same rule as the title: a null or empty subtitle leaves the view unchanged.
        if (planName.isNullOrEmpty().not()) {
            callStateA = (callStateB + 115) % 128
            RatingFragment.getBinding(outer).subtitleText.text = adRating.subtitle
        }

        // Show the configured link, underlined, and open it on click
        val config = ConfigRepository.getStore().getConfig()
        // Fallback for the extra description. It stays empty unless extraRate is non-empty further
        // down.
        var extraDescription = ""
        // If the config, its link config or its link is missing, the link view's visibility and
        // listener are left as they were.
        if (config != null) {
            val linkConfig = config.linkConfig
            if (linkConfig != null) {
                val platformTextButton = linkConfig.getLink()
                if (platformTextButton != null) {
                    val linkText = RatingFragment.getBinding(outer).linkText

                    linkText.visibility = View.VISIBLE

                    RatingFragment.getBinding(outer).linkText.text = platformTextButton.first

                    // 8 is Paint.UNDERLINE_TEXT_FLAG. Assigning it replaces all the existing paint
                    // flags instead of adding to them.
                    RatingFragment.getBinding(outer).linkText.paintFlags = 8

                    RatingFragment.getBinding(outer).linkText.setOnClickListener(
                        LinkClickListener(
                            outer,
                            platformTextButton
                        )
                    )
                }
            }
        }

        // The summary set here is replaced later by setSummary(changeDescription), so after this
        // method the model holds the change description.
        RatingFragment.getViewModel(outer).ratingModel.setSummary(adRating.summary)
        if (adRating.summary == null) {
            val next = callStateB + 69
            callStateA = next % 128
            if (next % 2 != 0) {
                RatingFragment.getViewModel(outer).ratingModel.clearSummary()
                throw NullPointerException()
            }
            RatingFragment.getViewModel(outer).ratingModel.clearSummary()
        }

        // Each value gets a description: decoded prefix + value + suffix chosen by the trend
        RatingFragment.getViewModel(outer).ratingModel.setFirstValue(adRating.firstRate)
        // The model is fetched before the suffix is chosen. The trend is read after setFirstValue,
        // so it reflects the value just set.
        val firstModel = RatingFragment.getViewModel(outer).ratingModel
        val firstRate = adRating.firstRate
        val firstRateCopy = adRating.firstRate
        // The suffix is added only when the rate has text. A null or empty rate gets an empty
        // suffix.
        val firstSuffix = if (firstRateCopy != null && firstRateCopy.length != 0) {
            if (RatingFragment.getViewModel(outer).ratingModel.getTrend() == 0) zeroTrendSuffix else otherTrendSuffix
        } else {
            ""
        }
        // getScrollBarSize() shr 8 is 0 for any size below 256, so the seed is 59107.
        val firstSeed = (ViewConfiguration.getScrollBarSize() shr 8) + 59107
        val firstOut = arrayOfNulls<Any>(1)
        decodeWithReflection(firstSeed, charArrayOf(), firstOut)
        val firstPrefix = (firstOut[0] as String).intern()
        // Each description has the same shape: prefix, then the raw rate, then the trend suffix.
        firstModel.setFirstDescription(
            StringBuilder(firstPrefix).append(firstRate).append(firstSuffix).toString()
        )

        RatingFragment.getViewModel(outer).ratingModel.setSecondValue(adRating.secondRate)
        val secondModel = RatingFragment.getViewModel(outer).ratingModel
        val secondRate = adRating.secondRate
        val secondRateCopy = adRating.secondRate
        val secondSuffix: String
        if (secondRateCopy != null && secondRateCopy.length != 0) {
            secondSuffix = if (RatingFragment.getViewModel(outer).ratingModel.getTrend() == 0) zeroTrendSuffix else otherTrendSuffix
        } else {
            callStateA = (callStateB + 103) % 128
            secondSuffix = ""
        }
        // TextUtils.indexOf("", '0') returns -1, so the seed is 53507.
        val secondSeed = 53506 - TextUtils.indexOf("", '0')
        val secondOut = arrayOfNulls<Any>(1)
        decodeWithReflection(secondSeed, charArrayOf(), secondOut)
        val secondPrefix = (secondOut[0] as String).intern()
        secondModel.setSecondDescription(
            StringBuilder(secondPrefix).append(secondRate).append(secondSuffix).toString()
        )

        RatingFragment.getViewModel(outer).ratingModel.setThirdValue(adRating.thirdRate)
        val thirdModel = RatingFragment.getViewModel(outer).ratingModel
        val thirdRate = adRating.thirdRate
        val thirdRateCopy = adRating.thirdRate
        val thirdSuffix: String
        if (thirdRateCopy != null && thirdRateCopy.length != 0) {
            if (RatingFragment.getViewModel(outer).ratingModel.getTrend() == 0) {
                val next = callStateB + 15
                callStateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                thirdSuffix = zeroTrendSuffix
            } else {
                thirdSuffix = otherTrendSuffix
            }
        } else {
            thirdSuffix = ""
        }
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // A positive zoom controls timeout makes the sign term 1, so the seed is 59707.
        val thirdSeed = 59708 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeWithReflection(thirdSeed, charArrayOf(), thirdOut)
        val thirdPrefix = (thirdOut[0] as String).intern()
        thirdModel.setThirdDescription(
            StringBuilder(thirdPrefix).append(thirdRate).append(thirdSuffix).toString()
        )

        val ratioModel = RatingFragment.getViewModel(outer).ratingModel
        val ratioSeed = KeyEvent.getDeadChar(0, 0) + 3
        val ratioOut = arrayOfNulls<Any>(1)
        decodeStringPair(ratioSeed, charArrayOf(), ratioOut)
        // A default ratio description is set first. It stays only when ratio is null and is
        // replaced in the branch below.
        ratioModel.setRatioDescription((ratioOut[0] as String).intern())
        val ratio = adRating.ratio
        if (ratio != null) {
            // The ratio is formatted with CommonUtil.formatNumber for both the value and the
            // description.
            val ratioValue = ratio.toFloat()
            RatingFragment.getViewModel(outer).ratingModel.setRatioValue(CommonUtil.formatNumber(ratioValue))
            val ratioModel2 = RatingFragment.getViewModel(outer).ratingModel
            val formatted = CommonUtil.formatNumber(ratioValue)
            // makeMeasureSpec(0, 0) is 0, so the seed is 63211.
            val ratioPrefixSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 63211
            val ratioPrefixOut = arrayOfNulls<Any>(1)
            decodeWithReflection(ratioPrefixSeed, charArrayOf(), ratioPrefixOut)
            val ratioPrefix = (ratioPrefixOut[0] as String).intern()
            ratioModel2.setRatioDescription(StringBuilder(ratioPrefix).append(formatted).toString())
        }

        // Empty text is stored as null, so the model sees no value rather than an empty string.
        // The extra value below follows the same rule.
        RatingFragment.getViewModel(outer).ratingModel.setChangeValue(
            if (TextUtils.isEmpty(adRating.change)) null else adRating.change
        )
        val changeModel = RatingFragment.getViewModel(outer).ratingModel
        val change = adRating.change
        val changeDescription: String
        if (change != null && change.length != 0) {
            val thirdValue = adRating.thirdRate
            val changeSuffix = if (RatingFragment.getViewModel(outer).ratingModel.getTrend() == 0) zeroTrendSuffix else otherTrendSuffix
            val changeSeed = View.getDefaultSize(0, 0) + 5
            val changeOut = arrayOfNulls<Any>(1)
            decodeStringPair(changeSeed, charArrayOf(), changeOut)
            val changePrefix = (changeOut[0] as String).intern()
            changeDescription = StringBuilder(changePrefix).append(thirdValue).append(changeSuffix).toString()
        } else {
            changeDescription = ""
        }
        changeModel.setSummary(changeDescription)

        RatingFragment.getViewModel(outer).ratingModel.setExtraValue(
            if (TextUtils.isEmpty(adRating.extraRate)) null else adRating.extraRate
        )
        val extraModel = RatingFragment.getViewModel(outer).ratingModel
        val extraRate = adRating.extraRate
        if (extraRate != null) {
            callStateA = (callStateB + 91) % 128
            if (extraRate.length != 0) {
                val extraValue = adRating.extraRate
                // The condition is inverted compared with the other sites but chooses the same
                // way: trend 0 gets zeroTrendSuffix.
                val extraSuffix = if (RatingFragment.getViewModel(outer).ratingModel.getTrend() != 0) otherTrendSuffix else zeroTrendSuffix
                // For any long-press timeout below 65536 ms the shift gives 0, so the seed is
                // 27361.
                val extraSeed = 27361 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val extraOut = arrayOfNulls<Any>(1)
                decodeWithReflection(extraSeed, charArrayOf(), extraOut)
                val extraPrefix = (extraOut[0] as String).intern()
                extraDescription = StringBuilder(extraPrefix).append(extraValue).append(extraSuffix).toString()
            }
        }
        extraModel.setExtraDescription(extraDescription)

        // Tags are replaced only when non-null, and they are copied into a new ArrayList so the
        // adapter does not share the RatingInfo list.
        adRating.tags?.let {
            RatingFragment.getTagAdapter(outer).setItems(ArrayList<String>(it))
        }
        RatingFragment.getTagAdapter(outer).setPrimaryValue(adRating.primaryData)
        RatingFragment.getTagAdapter(outer).setSecondaryValue(adRating.secondaryData)

        // The model is attached to the binding after every field has been set, so the binding sees
        // the completed values.
        RatingFragment.getBinding(outer).setModel(RatingFragment.getViewModel(outer).ratingModel)

        // Styling uses the raw values: thirdRate, the unformatted ratio string and change.
        // outer.activity is passed as it is and may be null when the fragment is detached.
        TextStyleUtil.applyStyle(outer.activity,
            RatingFragment.getBinding(outer).thirdValueText,
            adRating.thirdRate)

        TextStyleUtil.applyStyle(outer.activity,
            RatingFragment.getBinding(outer).ratioText,
            adRating.ratio?.toString())

        TextStyleUtil.applyStyle(outer.activity,
            RatingFragment.getBinding(outer).changeText,
            adRating.change)
    }

    /**
     * Callback entry point: it updates the shared counters around a single bindRating call.
     */
    override fun invoke(p1: RatingInfo) {
        callStateB = (callStateA + 49) % 128
        bindRating(p1)
        callStateA = (callStateB + 83) % 128
    }
}
