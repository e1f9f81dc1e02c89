/*
 * Turns a page number into the Fragment that HostActivity shows, with invoke wrapping fragmentFor
 * between two updates of the shared call counters. Numbers 2 to 11 build a fixed fragment class
 * directly. Numbers 1 and 12 load pages through PageLoader. Null or any other number asks
 * PageFactory for a page named by a string extra on the activity's intent. The strings passed to
 * the loaders are produced at run time by decodeString, which calls helper methods found by
 * reflection and cached in ReflectionCache. Every counter lives in the companion object, so all
 * instances and all decode calls share and advance them, each kept below 128.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

/**
 * owner supplies the intent that is read when the page number matches no fixed page.
 */
internal class FragmentCreator(
    private val owner: HostActivity
) : Function1<Int?, Fragment> {
    override fun invoke(p1: Int?): Fragment {
        // Worked example from the initial state: callCounterNext 1 gives entryStep 52 and
        // callCounter 52, so fragmentFor computes step 121, which is odd and passes its check.
        val entryStep = callCounterNext + 51
        callCounter = entryStep % 128
        val fragment = fragmentFor(p1)
        // This reads callCounter as fragmentFor left it, which can differ from entryStep because
        // several branches inside also write it.
        val exitStep = callCounter + 67
        callCounterNext = exitStep % 128
        return fragment
    }

    fun fragmentFor(p1: Int?): Fragment {
        var counter = callCounter
        // The step is derived from callCounter, the value invoke just wrote, and it also becomes
        // the new callCounterNext.
        val step = counter + 69
        callCounterNext = step % 128
        // An even step makes the lookup fail on purpose.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        var furniture: BasePageFragment?
        if (p1 != null) {
            counter += 53
            callCounterNext = counter % 128
            if (p1 == 1) {
                val maxVolume = AudioTrack.getMaxVolume()
                // The volume comparison adds -1, 0 or 1 to the base offset depending on the sign
                // of the maximum volume.
                val firstOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 48602
                val firstShift = View.MeasureSpec.getMode(0) + 1
                // Shifting right by 16 leaves 0 for any duration below 65536, which gives a length
                // of 2 to match the two chars passed in.
                val firstLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 2
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstOffset, firstShift, false, firstLength, charArrayOf('\u0a34', '\uf5cc'), firstOut)
                val first = (firstOut[0] as String).intern()
                val secondOffset = (Process.myTid() shr 22) + 306
                val secondShift = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
                val secondLength = 4 - TextUtils.getCapsMode("", 0, 0)
                val secondOut = arrayOfNulls<Any>(1)
                decodeString(secondOffset, secondShift, false, secondLength, charArrayOf(), secondOut)
                // loadPage receives the two decoded strings and the fixed argument 4; its result
                // is cast to BasePageFragment and must not be null, or the !! below throws
                // NullPointerException.
                furniture = PageLoader.loadPage(first, (secondOut[0] as String).intern(), 4) as BasePageFragment?
                val loadStep = callCounterNext + 55
                callCounter = loadStep % 128
                return furniture!!
            }
        }
        if (p1 == 2) {
            furniture = PageTwoFragment()
        } else if (p1 == 3) {
            furniture = PageThreeFragment()
        } else if (p1 == 4) {
            furniture = PageFourFragment()
        } else if (p1 == 5) {
            furniture = PageFiveFragment()
        } else if (p1 == 6) {
            furniture = PageSixFragment()
        } else if (p1 == 7) {
            furniture = PageSevenFragment()
        } else if (p1 == 8) {
            furniture = PageEightFragment()
        } else {
            // Reached for null and for every number outside 1 to 8; only non-null values advance
            // the counter here.
            if (p1 != null) {
                val nineStep = callCounter + 61
                callCounterNext = nineStep % 128
                if (p1 == 9) {
                    furniture = PageNineFragment()
                    // Page 9 returns at once, so it skips the final !! check, which a freshly
                    // constructed fragment would pass anyway.
                    return furniture
                }
            }
            if (p1 == 10) {
                furniture = PageTenFragment()
            } else if (p1 == 11) {
                furniture = PageElevenFragment()
            } else if (p1 == 12) {
                // When there is no current profile, the toggled page is loaded with enabled set to
                // false.
                val profile = SessionState.repository().currentProfile()
                val enabled: Boolean
                if (profile != null) {
                    enabled = profile.enabled
                    val profileStep = callCounter + 3
                    callCounterNext = profileStep % 128
                } else {
                    enabled = false
                }
                // lastIndexOf on an empty string finds nothing and returns -1, so the offset is
                // 53161; the next two lines likewise give a shift of 1 and a length of 2.
                val firstOffset = 53160 - TextUtils.lastIndexOf("", '0', 0)
                val firstShift = -TextUtils.indexOf("", '0')
                val firstLength = 2 - Color.green(0)
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstOffset, firstShift, true, firstLength, charArrayOf('\u076f', '\uf892'), firstOut)
                val first = (firstOut[0] as String).intern()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // Elapsed CPU time and realtime nanos each contribute only their sign, so for
                // positive readings the offset is 302 and the length is 7.
                val secondOffset = 303 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val secondShift = KeyEvent.getDeadChar(0, 0) + 3
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val secondLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 6
                val secondOut = arrayOfNulls<Any>(1)
                decodeString(secondOffset, secondShift, true, secondLength, charArrayOf(), secondOut)
                // loadToggledPage gets the profile's enabled flag, and a null result makes the
                // final !! throw.
                furniture = PageLoader.loadToggledPage(first, (secondOut[0] as String).intern(), enabled) as BasePageFragment?
            } else {
                val intent = owner.intent
                // The empty-string lookup returns -1, so the key offset is 303; the uptime sign
                // gives a shift of 1 for any positive uptime.
                val keyOffset = 302 - TextUtils.lastIndexOf("", '0')
                val uptimeMillis = SystemClock.uptimeMillis()
                val keyShift = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                val keyLength = 9 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(keyOffset, keyShift, false, keyLength, charArrayOf(), keyOut)
                var enum = intent.getStringExtra((keyOut[0] as String).intern())
                // A missing extra is replaced by a decoded default string, so PageFactory always
                // receives a non-null name.
                if (enum == null) {
                    val fallbackStep = callCounterNext + 35
                    callCounter = fallbackStep % 128
                    val fallbackOut = arrayOfNulls<Any>(1)
                    // The parity of the freshly advanced counter picks which of two parameter sets
                    // decodes the default.
                    if (fallbackStep % 2 != 0) {
                        val fallbackOffset = 38511 shl (ViewConfiguration.getMaximumDrawingCacheSize() % 58)
                        // Color.rgb(1, 1, 1) is 0xFF010101, so the shift here is negative and
                        // decodeString skips its rotation; in the other branch Color.rgb(0, 0, 0)
                        // makes the shift 8.
                        val fallbackShift = -16777208 - Color.rgb(1, 1, 1)
                        val fallbackLength = Gravity.getAbsoluteGravity(0, 1) + 77
                        decodeString(fallbackOffset, fallbackShift, true, fallbackLength, charArrayOf(), fallbackOut)
                    } else {
                        val fallbackOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38511
                        val fallbackShift = -16777208 - Color.rgb(0, 0, 0)
                        val fallbackLength = 14 - Gravity.getAbsoluteGravity(0, 0)
                        decodeString(fallbackOffset, fallbackShift, true, fallbackLength, charArrayOf(), fallbackOut)
                    }
                    enum = (fallbackOut[0] as String).intern()
                }
                // With makeMeasureSpec(0, 0) giving 0, an all-zero argb giving 0 and the
                // empty-string indexOf giving -1, this asks for offset 40150, shift 13 and length
                // 15.
                val pageOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 40150
                val pageShift = 13 - Color.argb(0, 0, 0, 0)
                val pageLength = 14 - TextUtils.indexOf("", '0', 0)
                val pageOut = arrayOfNulls<Any>(1)
                decodeString(pageOffset, pageShift, true, pageLength, charArrayOf(), pageOut)
                furniture = PageFactory.newPage(
                    (pageOut[0] as String).intern(),
                    enum,
                    true
                ) as BasePageFragment?
            }
        }
        // Any path that gets a null page from the loaders or PageFactory throws
        // NullPointerException here instead of returning.
        return furniture!!
    }

    companion object {
        private val stringTable = byteArrayOf()
        private val tableSize = 85

        // Rolling counters shared by the decoder and the fragment lookup.
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        private var callCounter = 0
        private var callCounterNext = 1

        /**
         * seed is passed as the second int argument to the reflected character transform for every
         * char.
         */
        private val seed = 1398395562

        /**
         * Builds a string of 1 - 2*first bytes. The first byte is third*3 + 107, and each later
         * byte subtracts the next table entry from the running value, reading from index 4 -
         * second*4 onward. With all three arguments 0, as decodeString passes them, exactly one
         * byte is written and the loop returns before it reads the table.
         */
        private fun decodeChunk(first: Int, second: Int, third: Int, out: Array<Any?>) {
            var value = third * 3 + 107
            val table: ByteArray? = stringTable
            var position = 3 - second * 4
            val doubled = first * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var count: Int
            if (table == null) {
                count = 0
                value += -last
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                position++
                if (count == last) {
                    // High byte 0: every byte becomes one Latin-1 char.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = table!![position]
                count++
                value += -next
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // cursor carries the loop index, the current source char and the rotation amount, and
            // it is handed to the reflected methods, which read and update it.
            val cursor = DecodeCursor()
            var result = CharArray(length)
            cursor.index = 0
            // The loop never increments cursor.index itself; it ends only because the second
            // reflected call advances the cursor it is given.
            while (cursor.index < length) {
                val step = decodeCounter + 85
                decodeCounterNext = step % 128
                cursor.current = chars[cursor.index]
                // Each output char starts as offset plus the source char code, truncated to 16
                // bits by toChar.
                result[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val value = result[position]
                val key = seed
                val mixed: Char
                try {
                    val args = arrayOf<Any?>(value.code, key)
                    // The transform method is looked up once under a fixed key, then reused from
                    // ReflectionCache for later chars and later calls.
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val classOffset = Process.getGidForName("") + 656
                        val classLength = View.MeasureSpec.getMode(0) + 59
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val helperClass = ReflectionCache.loadClass(
                            classOffset,
                            classLength,
                            (11423 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val zero = 0.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name comes from decodeChunk with all-zero arguments, which
                        // yields a one-character name.
                        decodeChunk(zero.toInt(), zero.toInt(), zero.toInt(), nameOut)
                        method = helperClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The transformed char overwrites the first-stage value in place.
                result[position] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1514 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A positive rotation moves the first shift chars to the end; with length 4 and shift
            // 1, abcd becomes bcda. A shift larger than length makes arraycopy throw, and zero or
            // negative values skip this step.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
            }
            // Reversal runs after rotation, so the rotated result is read back to front. The
            // cursor index is reset to 0 so the reflected call can step it again.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                val step = decodeCounterNext + 35
                decodeCounter = step % 128
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1466 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 38,
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            // The string goes into out[0] because callers pass a one-element array and cast that
            // slot to String.
            out[0] = String(result)
        }
    }
}
