/*
 * Carries a trade popup dialog's texts and an optional content value through a Parcel, and builds
 * a labelled string of its fields. writeToParcel and the CREATOR's createFromParcel must handle
 * the same fields in the same order: four strings, then an int flag, then the content name only
 * when the flag is 1. toString gets each label from one of two companion decoders, decodePairs or
 * decodeString, and each decoder returns its text through a one-element result array. Both
 * decoders reach helper methods through ReflectionCache. Each Method is resolved once under an
 * integer key and then reused, and decodeTable builds the method names they look up.
 */
package com.torlavia.simpletrade.dialog

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.designsystem.trade.ComposableDialogContent
import o.CharCipherState
import o.PairCipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * The constructor fields are in the same order as the parcel. title, description and description1
 * are non-null, so createFromParcel asserts them with !!, and a null read for any of them throws
 * NullPointerException.
 */
data class TradePopupDialogData(
    val title: String,
    val subTitle: String?,
    val description: String,
    val description1: String,
    val content: ComposableDialogContent?
) : Parcelable {

    /**
     * Writes the fields in declaration order. A null subTitle is written as a null string. content
     * gets a leading 0 or 1 flag because it is stored by its name, not as a nullable string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(description1)
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only the name is written, so the reader resolves it back with valueOf. Writer and
            // reader must agree on the names, or reading fails.
            parcel.writeString(content.name)
        }
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    // The label texts are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Each label follows the same pattern. A mask or key and a length or shift are computed
        // from platform values, the decoder fills a one-element array, and the result is cast to
        // String and interned before the field is appended. Changing any of these expressions
        // changes the decoded text.
        val prefixMask = (74 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume maps to 1, 0 or -1, so the length is 27, 28 or 29. With a
        // positive volume it is 27.
        val prefixLength = 28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val prefix = arrayOfNulls<Any>(1)
        decodePairs(prefixMask, charArrayOf(), prefixLength, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(title)

        val subTitleKey = (16726 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
        val subTitleShift = 984930173 - Drawable.resolveOpacity(0, 0)
        val subTitleLabel = arrayOfNulls<Any>(1)
        // This label goes through decodeString, whose output has as many characters as its first
        // argument.
        decodeString(charArrayOf(), subTitleKey, charArrayOf(), subTitleShift, charArrayOf(), subTitleLabel)
        // StringBuilder appends a null subTitle as the text null rather than throwing.
        val builder1 = builder.append((subTitleLabel[0] as String).intern()).append(subTitle)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val descriptionKey =
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 13867).toChar()
        val descriptionShift = View.resolveSizeAndState(0, 0, 0)
        val descriptionLabel = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), descriptionKey, charArrayOf(), descriptionShift, charArrayOf(), descriptionLabel)
        val builder2 = builder1.append((descriptionLabel[0] as String).intern()).append(description)

        val elapsedCpuTime = Process.getElapsedCpuTime()
        val description1Mask =
            (34 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
        val description1Length = TextUtils.indexOf("", "") + 14
        val description1Label = arrayOfNulls<Any>(1)
        decodePairs(description1Mask, charArrayOf(), description1Length, description1Label)
        val builder3 = builder2.append((description1Label[0] as String).intern()).append(description1)

        // Shifting the pid right by 22 gives 0 for any pid below 2^22, so the mask only changes
        // for larger pids.
        val contentMask = ((Process.myPid() shr 22) + 72).toByte()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Only the sign of the converted degrees is used, adding -1, 0 or 1 to 16.
        val contentLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16
        val contentLabel = arrayOfNulls<Any>(1)
        decodePairs(contentMask, charArrayOf(), contentLength, contentLabel)
        // content is appended through its own toString, or as null when absent.
        val builder4 = builder3.append((contentLabel[0] as String).intern()).append(content)

        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val suffixKey =
            ((if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 53947).toChar()
        val suffixShift = TextUtils.getOffsetBefore("", 0) + 1625467886
        val suffix = arrayOfNulls<Any>(1)
        // The suffix is the only label here with a non-empty encoded array. That array has one
        // character, so decodeString returns a one-character string.
        decodeString(charArrayOf('\ueb3f'), suffixKey, charArrayOf(), suffixShift, charArrayOf(), suffix)
        // The builder variables are all the same chained StringBuilder, so builder4 holds every
        // label and field in order.
        return builder4.append((suffix[0] as String).intern()).toString()
    }

    companion object CREATOR : Parcelable.Creator<TradePopupDialogData> {
        /**
         * Reads in exactly the order writeToParcel writes. A flag of 0 gives a null content, and
         * any other flag makes it read a following name.
         */
        override fun createFromParcel(parcel: Parcel): TradePopupDialogData {
            return TradePopupDialogData(
                title = parcel.readString()!!,
                subTitle = parcel.readString(),
                description = parcel.readString()!!,
                description1 = parcel.readString()!!,
                content = if (parcel.readInt() == 0) null
                else ComposableDialogContent.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires when
         * arrays are unparceled.
         */
        override fun newArray(size: Int): Array<TradePopupDialogData?> {
            return arrayOfNulls(size)
        }

        /**
         * decodeString XORs KEY_MASK with each of xorKeyLong, xorKeyInt and xorKeyChar, so the
         * keys that take effect are those XOR results, not the raw constants.
         */
        private const val KEY_MASK = 0x5216e5ad3d4819f5L
        /**
         * decodeString masks tableSalt with 0xf or 0xe to pick the start value and table offset
         * for two method names, so changing it changes which names are built.
         */
        private const val tableSalt: Int = 163
        /**
         * decodeTable reads this array as a sequence of byte differences.
         */
        private val tableDecode: ByteArray = byteArrayOf()
        /**
         * decodePairs translates this array one character at a time into its square lookup table.
         */
        private val tableDecoded: CharArray = charArrayOf()
        /**
         * pairWidthKey goes through the same reflected method as the table entries, and the result
         * is the row width of the square table.
         */
        private val pairWidthKey: Char = '\u50a0'
        private val xorKeyChar: Char = '\u19f5'
        private val xorKeyInt: Int = 1028135413
        private val xorKeyLong: Long = 66240461436108824L

        // Builds a method name from the running differences stored in tableDecode.
        private fun decodeTable(
            counter: Int,
            plus: Byte,
            length: Short,
            result: Array<Any?>
        ) {
            val decoded = StringBuilder()
            // Each unit of length is four steps. Length 2 gives len 8, and because the loop runs
            // over 0..len inclusive it appends nine characters and reads eight bytes.
            val len: Int = length * 4

            val decode = tableDecode
            // The first character code is 97 plus counter. Each later code is the previous one
            // minus the next byte, and only the low 8 bits are kept when appending.
            var decodeValue = 97 + counter
            // plus selects where reading starts in tableDecode: 0 starts at index 4 and 1 starts
            // at index 0. A larger length reads further, so the read must stay inside the array.
            var counterUsed = 4 - (plus * 4)

            for (i in 0..len) {
                decoded.append((decodeValue and 0xff).toChar())
                // Breaking before the subtraction stops the last pass from reading a byte beyond
                // the len bytes it uses.
                if (i == len) break
                decodeValue += -decode[counterUsed++]
            }

            result[0] = decoded.toString()
        }

        // Decodes a string whose characters are substituted in pairs through a square table.
        private fun decodePairs(
            mask: Byte,
            encoded: CharArray,
            length: Int,
            result: Array<Any?>
        ) {
            // state holds the current pair index and the two characters, and this same object is
            // passed to the reflected helpers below.
            val state = PairCipherState()

            // Builds a translated copy of tableDecoded. Each entry's code is passed to a static
            // method that is looked up under key -1802992752 and cached after the first lookup.
            val table = CharArray(tableDecoded.size)
            for (i in tableDecoded.indices) {
                val entry = tableDecoded[i]
                val decodedEntry: Char
                try {
                    var method = ReflectionCache.methods.get(-1802992752)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                            38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1802992752, method)
                    }
                    decodedEntry = (method as Method).invoke(null, entry.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                table[i] = decodedEntry
            }

            val width: Char
            try {
                // This uses the same cache key as the table loop. Once any entry has been
                // translated, the Method is already cached and the class lookup below is skipped.
                var method = ReflectionCache.methods.get(-1802992752)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        38 - Color.green(0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, method)
                }
                // Cells of the square table are indexed as row * width + column.
                width = (method as Method).invoke(null, pairWidthKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // length, not encoded.size, sets the output size, so encoded must hold at least length
            // characters.
            val output = CharArray(length)
            val pairEnd: Int
            // For length 7, pairEnd becomes 6. That gives three pairs at indices 0 to 5, and index
            // 6 is handled alone.
            if (length % 2 != 0) {
                // An odd trailing character is only shifted by the mask.
                pairEnd = length - 1
                output[pairEnd] = (encoded[pairEnd].code - mask).toChar()
            } else {
                pairEnd = length
            }

            // With length 0 or 1, pairEnd is below 2 and no pair is processed.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical characters are not looked up in the table. Both are shifted by the
                    // mask instead.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - mask).toChar()
                        output[state.index + 1] = (state.second.code - mask).toChar()
                    } else {
                        val position: Int
                        try {
                            // The arguments interleave state and width in exactly the order of the
                            // parameter types passed to getMethod below. The two lists must stay
                            // aligned, or the lookup or the invoke fails.
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(1832306056)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1296,
                                    TextUtils.getCapsMode("", 0, 0) + 4,
                                    View.resolveSizeAndState(0, 0, 0).toChar()
                                ) as Class<*>
                                val shift: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // decodeTable builds the helper's name, so its counter argument
                                // must match the helper being resolved.
                                decodeTable(11, shift, shift.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(1832306056, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals the second column, a second helper
                        // computes the first output cell. The second cell is taken directly from
                        // secondRow and secondColumn.
                        if (position == state.secondColumn) {
                            val cell: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(-1385506336)
                                if (method == null) {
                                    val classId = 1443 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    val nameLength = View.MeasureSpec.getMode(0) + 4
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val type = ReflectionCache.loadClass(
                                        classId,
                                        nameLength,
                                        (46078 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                                    ) as Class<*>
                                    val shift: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeTable(17, shift, shift.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-1385506336, method)
                                }
                                cell = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example with width 5: secondRow 2 and secondColumn 3 give cell 2*5+3
                            // = 13.
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table[cell]
                            output[state.index + 1] = table[secondCell]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: step both columns back by one.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstCell = state.firstRow * width.code + state.firstColumn
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table[firstCell]
                            output[state.index + 1] = table[secondCell]
                        } else {
                            // Different rows: swap the columns.
                            val firstCell = state.firstRow * width.code + state.secondColumn
                            val secondCell = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table[firstCell]
                            output[state.index + 1] = table[secondCell]
                        }
                    }
                    // Advances by two because each pass consumes a pair.
                    state.index += 2
                }
            }

            // As the last step, the XOR with 0x359a runs over every output character, including
            // the mask-shifted ones.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }

            result[0] = String(output)
        }

        // Decodes a string with a keystream derived from the key and state blocks.
        private fun decodeString(
            encoded: CharArray,
            key: Char,
            keyBlock: CharArray,
            keyShift: Int,
            stateBlock: CharArray,
            result: Array<Any?>
        ) {
            // state carries the loop index, and its value field is read after the reflected
            // helpers that receive state have run.
            val state = CharCipherState()

            // Working on copies leaves the caller's keyBlock and stateBlock unchanged between
            // calls.
            val keyCopy = keyBlock.copyOfRange(0, keyBlock.size)
            val stateCopy = stateBlock.copyOfRange(0, stateBlock.size)

            // keyBlock needs at least one element and stateBlock at least three, or these writes
            // throw.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            stateCopy[2] = (stateCopy[2].code + keyShift).toChar()

            // The output has one character per encoded character. The key and state blocks only
            // shape the keystream.
            val output = CharArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val readIndex: Int
                val writeIndex: Int
                try {
                    // Two helpers, each taking state, return an index to read from stateCopy and
                    // an index to write in both copies. Each is resolved once and cached under its
                    // own key.
                    var method = ReflectionCache.methods.get(-1783196429)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 309,
                            11 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val shift: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeTable(seed.toInt(), shift, shift.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, method)
                    }
                    readIndex = (method as Method).invoke(null, state) as Int

                    var method1 = ReflectionCache.methods.get(-17302075)
                    if (method1 == null) {
                        val type = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 354,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 33,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 36160).toChar()
                        ) as Class<*>
                        // The name seed comes from tableSalt, so changing that constant changes
                        // the method name looked up here.
                        val seed = (tableSalt and 0xf).toByte()
                        val shift = (seed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeTable(seed.toInt(), shift, shift.toShort(), name)
                        method1 = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, method1)
                    }
                    writeIndex = (method1 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key position repeats every four characters, so index 5 uses keyCopy[1].
                // keyCopy therefore needs at least four elements.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val stateChar = stateCopy[readIndex]
                try {
                    // The third helper receives state, the mixed key and the state character. Its
                    // return value is not used.
                    var method = ReflectionCache.methods.get(-770167111)
                    if (method == null) {
                        val classId = Color.rgb(0, 0, 0) + 16778269
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            classId,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 26,
                            (63876 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>
                        val seed = (tableSalt and 0xe).toByte()
                        val shift = (seed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeTable(seed.toInt(), shift, shift.toShort(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The fourth helper combines the key at writeIndex with the state character and
                // returns the replacement for stateCopy[writeIndex].
                val mixedNext = keyCopy[writeIndex].code * 32718
                val nextChar = stateCopy[readIndex]
                val updated: Char
                try {
                    var method = ReflectionCache.methods.get(-1542043908)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            603 - TextUtils.indexOf("", '0', 0, 0),
                            AndroidCharacter.getMirror('0').code + 3,
                            (39572 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        val shift: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeTable(9, shift, shift.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1542043908, method)
                    }
                    updated = (method as Method).invoke(null, mixedNext, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into both copies makes each later character depend on the earlier
                // ones, so characters must be decoded in order from index 0.
                stateCopy[writeIndex] = updated
                // keyCopy[writeIndex] receives state.value, which is then XORed with the encoded
                // character below.
                keyCopy[writeIndex] = state.value
                val position = state.index
                val source = encoded[state.index]
                // Each of the three constant terms is XORed with KEY_MASK first. The int and char
                // terms are truncated before widening, and the final toInt().toChar() keeps only
                // the low 16 bits.
                output[position] = ((keyCopy[writeIndex].code xor source.code).toLong()
                        xor (xorKeyLong xor KEY_MASK)
                        xor (xorKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }

            // The result has exactly encoded.size characters. An empty encoded array skips the
            // loop and yields an empty string.
            result[0] = String(output)
        }
    }
}
