/*
 * Carries an optional kind, value and display option as one parcelable value, and converts it to
 * and from the query parameters of an intent's data URI. Parceling writes a 0 or 1 presence flag
 * before each present field's enum name, and createFromParcel reads the same three groups back in
 * the same order with valueOf. fromIntent and toUri match fields by their code property instead of
 * the enum name. The query keys, URI pieces and toString labels are rebuilt at run time by
 * decodeText and decodeQueryText. Both call helper methods that are found by reflection once and
 * then cached in ReflectionCache.methodCache under fixed integer keys.
 */
package com.torlavia.simpletrade.data

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import shared.DisplayOption
import shared.InquiryKind
import shared.InquiryValue
import o.PairCipherState
import o.ReflectionCache
import o.ShiftCipherState
import java.lang.reflect.Method

/**
 * All three fields may be null independently. equals and hashCode are written out by hand but
 * compare the same three fields, in the same order, as the generated data class members would.
 */
data class SimpleInquiryPath(
    val kind: InquiryKind?,
    val stream: InquiryValue?,
    val attributes: DisplayOption?
) : Parcelable {

    /**
     * Returning 0 tells the Parcelable machinery that the parcel holds no file descriptors or
     * other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order and flag layout must match createFromParcel exactly. For example, kind null,
     * stream set and attributes null are written as 0, then 1 with the stream name, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (kind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum name is written rather than its code, so reading succeeds only while a
            // constant with that exact name still exists, because valueOf throws
            // IllegalArgumentException for an unknown name.
            parcel.writeString(kind.name)
        }

        if (stream == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(stream.name)
        }

        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(attributes.name)
        }
    }

    /**
     * Produces prefix, kind, label, stream, label, attributes, suffix. Each text piece comes from
     * a decodeText call whose numeric arguments are offset, rotation, reverse flag and length, in
     * that order.
     */
    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decodeText(
            175 - TextUtils.getCapsMode("", 0, 0),
            Color.blue(0) + 26,
            false,
            Gravity.getAbsoluteGravity(0, 0) + 29,
            charArrayOf(),
            prefixOut
        )
        // decodeText always fills out[0], so the cast does not fail. StringBuilder.append writes
        // the text "null" when kind is null.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(kind)

        val uptimeMillis = SystemClock.uptimeMillis()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val valueLabelOut = arrayOfNulls<Any>(1)
        decodeText(
            uptimeMillis.compareTo(0L) + 156,
            currentThreadTimeMillis.compareTo(-1L) + 4,
            false,
            Color.blue(0) + 10,
            charArrayOf(),
            valueLabelOut
        )
        val builder1 = builder.append((valueLabelOut[0] as String).intern()).append(stream)

        val optionLabelOut = arrayOfNulls<Any>(1)
        decodeText(
            Color.rgb(0, 0, 0) + 16777372,
            7 - TextUtils.lastIndexOf("", '0', 0, 0),
            false,
            9 - TextUtils.getTrimmedLength(""),
            charArrayOf(),
            optionLabelOut
        )
        val builder2 = builder1.append((optionLabelOut[0] as String).intern()).append(attributes)

        val suffixOut = arrayOfNulls<Any>(1)
        decodeText(
            TextUtils.indexOf("", "", 0) + 115,
            TextUtils.indexOf("", "", 0, 0) + 1,
            false,
            View.getDefaultSize(0, 0) + 1,
            charArrayOf('\u0000'),
            suffixOut
        )
        return builder2.append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * Matches the usual 31-multiplier scheme with 0 for null. Example: all fields null gives
     * (0*31+0)*31+0 = 0. Enum hash codes are identity-based, so the result can change between
     * processes and should not be stored.
     */
    override fun hashCode(): Int {
        val i2 = kind?.hashCode() ?: 0
        val i3 = stream?.hashCode() ?: 0
        return (i2 * 31 + i3) * 31 + (attributes?.hashCode() ?: 0)
    }

    /**
     * Enum values are singletons, so each != comparison here is in effect an identity check, which
     * keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SimpleInquiryPath) {
            return false
        }

        if (this.kind != other.kind) {
            return false
        } else if (this.stream != other.stream) {
            return false
        }

        return this.attributes == other.attributes
    }

    /**
     * Android looks for a static field named CREATOR. Naming the companion object CREATOR makes
     * Kotlin emit that field pointing at this object.
     */
    companion object CREATOR : Parcelable.Creator<SimpleInquiryPath> {
        /**
         * Passed as the second int to the reflected per-char method in decodeText.
         */
        private const val CHAR_KEY = 1398395427
        /**
         * This value is run through the same reflected single-int method as the table chars. The
         * char it returns becomes the row width used in decodeQueryText.
         */
        private const val ENCODED_WIDTH = '\u50a0'
        /**
         * Step table read by decodeName. Its null check picks a different starting value.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * Step table read by decodeQueryName. Its null check picks a different starting value.
         */
        private val QUERY_NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * Char table that decodeQueryText maps, char by char, and then indexes as rows of the
         * decoded width.
         */
        private val CIPHER_TABLE: CharArray? = charArrayOf()

        /**
         * readString()!! throws if a flagged entry has no string. valueOf throws for a name that
         * no constant has.
         */
        override fun createFromParcel(parcel: Parcel): SimpleInquiryPath {
            val kind = if (parcel.readInt() == 0) null else InquiryKind.valueOf(parcel.readString()!!)
            val stream = if (parcel.readInt() == 0) null else InquiryValue.valueOf(parcel.readString()!!)
            val displayOption = if (parcel.readInt() == 0) null else DisplayOption.valueOf(parcel.readString()!!)
            return SimpleInquiryPath(kind, stream, displayOption)
        }

        override fun newArray(size: Int): Array<SimpleInquiryPath?> {
            return arrayOfNulls(size)
        }

        /** Builds a path from the query parameters of the intent's data URI, or returns null without data. */
        fun fromIntent(intent: Intent): SimpleInquiryPath? {
            // Returns null only when the intent has no data URI. Otherwise a path is always
            // returned, even if all three fields end up null.
            val data = intent.data ?: return null
            var kind: InquiryKind? = null
            var value: InquiryValue? = null
            var displayOption: DisplayOption? = null

            val kindKeyOut = arrayOfNulls<Any>(1)
            decodeQueryText(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 103).toByte(),
                charArrayOf(),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 3,
                kindKeyOut
            )
            // getQueryParameter returns null when the key is absent. On Android it throws
            // UnsupportedOperationException for non-hierarchical URIs, and that throw happens
            // outside the try blocks below.
            val kindParameter = data.getQueryParameter((kindKeyOut[0] as String).intern())
            if (kindParameter != null) {
                try {
                    // firstOrNull yields null for an unmatched code without throwing. For example,
                    // a parameter that equals no constant's code leaves kind null. The catch only
                    // covers exceptions raised while reading codes.
                    kind = InquiryKind.entries.firstOrNull { it.code == kindParameter }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val valueKeyOut = arrayOfNulls<Any>(1)
            decodeQueryText(
                (100 - Color.green(0)).toByte(),
                charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
                valueKeyOut
            )
            // Same pattern as the kind parameter: the value is matched by code, and an unknown
            // code leaves the value null.
            val valueParameter = data.getQueryParameter((valueKeyOut[0] as String).intern())
            if (valueParameter != null) {
                try {
                    value = InquiryValue.entries.firstOrNull { it.code == valueParameter }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val elapsedRealtime = SystemClock.elapsedRealtime()
            val optionKeyOut = arrayOfNulls<Any>(1)
            decodeQueryText(
                (elapsedRealtime.compareTo(0L) + 78).toByte(),
                charArrayOf(),
                3 - TextUtils.indexOf("", "", 0, 0),
                optionKeyOut
            )
            // Same pattern again for the display option.
            val optionParameter = data.getQueryParameter((optionKeyOut[0] as String).intern())
            if (optionParameter != null) {
                try {
                    displayOption = DisplayOption.entries.firstOrNull { it.code == optionParameter }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return SimpleInquiryPath(kind, value, displayOption)
        }

        /** Builds a URI carrying the codes of the path, or returns null for a null path. */
        fun toUri(path: SimpleInquiryPath?): Uri? {
            // A null path maps to a null URI. This is the only case in which toUri returns null.
            if (path == null) {
                return null
            }
            // Any missing field gives a null code here. StringBuilder.append then writes the
            // literal text "null" into the URI for it, and fromIntent later treats that text as an
            // ordinary code.
            val kindCode = path.kind?.code
            val valueCode = path.stream?.code
            val displayOptionCode = path.attributes?.code

            val maxVolume = AudioTrack.getMaxVolume()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeQueryText(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 96).toByte(),
                charArrayOf(),
                28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                prefixOut
            )
            // The first decoded piece is placed before the kind code, and each later piece comes
            // before its own code.
            val builder = StringBuilder((prefixOut[0] as String).intern()).append(kindCode)

            val length = PointF.length(0.0f, 0.0f)
            val valueKeyOut = arrayOfNulls<Any>(1)
            decodeQueryText(
                (71 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte(),
                charArrayOf(),
                6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                valueKeyOut
            )
            val builder1 = builder.append((valueKeyOut[0] as String).intern()).append(valueCode)

            val optionKeyOut = arrayOfNulls<Any>(1)
            decodeQueryText(
                (ExpandableListView.getPackedPositionType(0L) + 22).toByte(),
                charArrayOf(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                optionKeyOut
            )
            // Codes are appended without percent-encoding. A code that contains query delimiters
            // such as & or = will not read back as the same field in fromIntent. Uri.parse does
            // not validate the text it is given.
            return Uri.parse(
                builder1.append((optionKeyOut[0] as String).intern()).append(displayOptionCode).toString()
            )
        }

        /** Decodes a string by shifting each char, then optionally rotating and reversing the result. */
        private fun decodeText(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the loop index, the current char and the rotation. The
            // reflected advance calls read and change the same instance that this loop tests.
            val state = ShiftCipherState()
            // Reads chars[0] through chars[length-1], so chars must hold at least length entries.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The char code is shifted by offset and truncated to 16 bits by toChar. Example:
                // offset 3 applied to code 65 gives 68, before the reflected mapping runs.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val decoded = try {
                    // The method is resolved once and then stored under this key, so later calls
                    // skip class loading and the name decoding.
                    var method = ReflectionCache.methodCache.get(-126473159)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            elapsedRealtime.compareTo(0L) + 654,
                            59 - Color.red(0),
                            (Color.alpha(0) + 11422).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // The name of the method to look up comes from decodeName.
                        decodeName(0, -1, 0, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException. Rethrowing the cause
                    // passes the helper's own exception to the caller instead.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // Advances the cursor to the next char.
                try {
                    // This cache key is shared with the reverse loop below, so whichever site runs
                    // first stores the method for both. The while loop ends only if this call
                    // increases state.index.
                    var method = ReflectionCache.methodCache.get(-582734498)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            1466 - KeyEvent.keyCodeFromString(""),
                            37 - TextUtils.lastIndexOf("", '0'),
                            (1 - zoomControlsTimeout.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, and rotation must not exceed length or arraycopy
            // throws. Example: length 5 and rotation 2 turn "abcde" into "cdeab". The first copy
            // puts "ab" at positions 3 and 4, and the second copy puts "cde" at positions 0 to 2.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation. Example: "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // This loop, too, ends only through the reflected call advancing
                        // state.index.
                        var method = ReflectionCache.methodCache.get(-582734498)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                1466 - TextUtils.indexOf("", "", 0),
                                38 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (1 - globalActionKeyTimeout.compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The result is handed back through out[0], which every caller casts to String.
            out[0] = String(result)
        }

        /** Decodes a reflected method name; each byte maps to the char of the same low byte. */
        private fun decodeName(base: Short, offset: Short, shift: Short, out: Array<Any?>) {
            // Output length is 1 - base*4 bytes. For example, base -1 gives 5 bytes. The first
            // byte is the starting value, and each later byte adds the next table entry, beginning
            // at offset+5.
            val scaled = base * 4
            var position = offset + 4
            var value = 107 - shift * 4
            val bytes = NAME_BYTES
            val decoded = ByteArray(1 - scaled)
            val end = 0 - scaled
            var index = -1
            // With a null table only a single byte can be produced, which means base 0. Any later
            // step reads bytes and would throw.
            if (bytes == null) {
                value = position + value
                index = -1
            }
            while (true) {
                index++
                decoded[index] = value.toByte()
                // Stops right after writing the byte at index end, so exactly end+1 bytes are
                // filled.
                if (index == end) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes!![position]
            }
        }

        /** Decodes a string by pairs against a char table, then removes the xor mask. */
        private fun decodeQueryText(key: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            // Runs in three stages: map the table, decode the text in pairs against it, then XOR
            // every char. The state object carries the pair chars and their rows and columns
            // between the reflected calls.
            val state = PairCipherState()
            // CIPHER_TABLE is never replaced. Each call builds a new mapped copy, and that copy is
            // then used as table.
            var table = CIPHER_TABLE
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var position = 0
                while (position < size) {
                    val c = table[position]
                    val decoded = try {
                        // This cache key is also used for the width lookup below, so both sites
                        // share one cached single-int method.
                        var method = ReflectionCache.methodCache.get(-1802992752)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0, 0) + 28,
                                View.getDefaultSize(0, 0) + 38,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decoded
                    position++
                }
                table = decodedTable
            }
            // The table is read as rows of width.code chars, with position = row * width + column.
            // Example: width 5, row 2, column 3 gives 13.
            val width = try {
                var method = ReflectionCache.methodCache.get(-1802992752)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        27 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        38 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, ENCODED_WIDTH.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // Example: length 7 leaves 6 chars to be handled in pairs.
            if (length % 2 != 0) {
                // An odd trailing char is only shifted back.
                pairedLength = length - 1
                // Char minus Int yields a Char. Example: key 3 applied to code 70 gives 67.
                result[pairedLength] = chars[pairedLength] - key.toInt()
            } else {
                pairedLength = length
            }
            // At least one full pair is needed before any table lookup is done.
            if (pairedLength > 1) {
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two identical chars in a pair skip the table and are only shifted back by
                    // key.
                    if (state.first == state.second) {
                        result[state.index] = state.first - key.toInt()
                        result[state.index + 1] = state.second - key.toInt()
                    } else {
                        // The branches below read firstRow, firstColumn, secondRow and
                        // secondColumn from state. Within this method only the reflected calls set
                        // them, apart from the column steps in the same-row case.
                        val column = try {
                            var method = ReflectionCache.methodCache.get(1832306056)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.loadClass(
                                    1297 - Color.red(0),
                                    4 - packedPositionForGroup.compareTo(0L),
                                    TextUtils.getOffsetBefore("", 0).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeQueryName(1, 0, 0, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType
                                )
                                ReflectionCache.methodCache.put(1832306056, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals secondColumn, the first position comes
                        // from a second reflected method. The second position is used with no step
                        // applied.
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                var method = ReflectionCache.methodCache.get(-1385506336)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        1443 - TextUtils.getOffsetBefore("", 0),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46078).toChar()
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeQueryName(0, 0, 0, nameOut)
                                    method = type.getMethod(
                                        nameOut[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache.put(-1385506336, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: width 5, secondRow 1, secondColumn 4 gives position 9.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step back by one, wrapping around.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // Adding width before subtracting keeps the result non-negative.
                            // Example: width 5 and column 0 give (0+5-1)%5 = 4, the last column,
                            // while column 3 gives 2.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Different rows and columns: the columns are swapped.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            // Example: width 5, first at row 1 column 0, second at row 3 column 2.
                            // The positions become 1*5+2 = 7 and 3*5+0 = 15.
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Moves on to the next pair. The index stays even and stops at pairedLength.
                    state.index += 2
                }
            }
            // The XOR covers every char, including an odd trailing one, and runs only after the
            // table stage. Example: code 0x3500 XOR 0x359a gives 0x009a.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /** Decodes a reflected method name; each byte maps to the char of the same low byte. */
        private fun decodeQueryName(seed: Int, length: Byte, offset: Byte, out: Array<Any?>) {
            // Output length is length*2 + 1 bytes. For example, length 2 gives 5 bytes. The first
            // byte is the starting value, and each later byte subtracts the next table entry,
            // beginning at index 4 - offset*4.
            var value = 114 - seed * 6
            var position = 4 - offset * 4
            val last = length * 2
            val bytes = QUERY_NAME_BYTES
            val decoded = ByteArray(last + 1)
            var index = 0
            // With a null table only a single byte can be produced, which means length 0. Any
            // later step reads bytes and would throw.
            if (bytes == null) {
                val next = position + 1
                value = last - position
                position = next
            }
            while (true) {
                decoded[index] = value.toByte()
                // Stops right after writing the byte at index last, so exactly last+1 bytes are
                // filled.
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val current = bytes!![position]
                position++
                value -= current
                index++
            }
        }
    }
}
