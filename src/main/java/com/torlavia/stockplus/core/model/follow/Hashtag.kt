/*
 * Models a followed hashtag as deserialized by Gson and turns it into tracking data. The raw type
 * string is mapped to a TagType on each read, falling back to KEYWORD. trackingHashTags builds one
 * map from the key, a key name rebuilt at runtime by decodeChars, the type key and the optional
 * code. decodeChars shifts chars, passes each through a reflectively resolved helper cached by
 * integer key, and may rotate and reverse the result; decodeBytes supplies that helper's method
 * name.
 */
package com.torlavia.stockplus.core.model.follow

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.core.model.user.FriendshipStatus
import java.lang.reflect.Method
import o.CharCipherState
import o.TreeBidiMapInverseViewMapEntryIterator
import com.google.gson.annotations.SerializedName

data class Hashtag(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("friendship_status") val friendshipStatus: FriendshipStatus?,
    @field:SerializedName("hashtag_key") val hashtagKey: String,
    @field:SerializedName("notification_config") val notificationConfig: NotificationConfig?,
    @field:SerializedName("related_asset_component") val relatedAssetComponent: RelatedAssetComponent?,
    @field:SerializedName("type") private val _type: String
) {
    /**
     * Computed on every access rather than stored, so an unrecognized or differently cased value
     * such as "asset" yields KEYWORD instead of failing deserialization.
     */
    val type: TagType
        get() = TagType.fromKey(_type) ?: TagType.KEYWORD

    enum class TagType(val key: String) {
        KEYWORD("KEYWORD"),
        ASSET("ASSET");

        companion object {
            /**
             * Matching is exact and case-sensitive; returns null when no entry's key equals the
             * value.
             */
            fun fromKey(value: String) = entries.firstOrNull { it.key == value }
        }
    }

    /**
     * Returns a single-element list; the map has two entries, or three when code is non-null.
     */
    fun trackingHashTags(): List<Map<Any, Any>> {
        val hashtagPair = "hashtagKey" to hashtagKey
        val decodedOut = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 217,
            4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            true,
            (ViewConfiguration.getTapTimeout() shr 16) + 4,
            charArrayOf(),
            decodedOut
        )
        // The decoded name is interned and used as the key for the tag type's key string.
        val base = mapOf<Any, Any>(hashtagPair, (decodedOut[0] as String).intern() to type.key)
        return listOf(
            base.plus(if (code != null) mapOf<Any, Any>("code" to code) else emptyMap())
        )
    }

    companion object {
        /**
         * Read by decodeBytes as a table of successive subtrahends.
         */
        private val ENCODED_BYTES = byteArrayOf()
        /**
         * Passed unchanged as the second argument of the per-character helper call.
         */
        private const val CHAR_SEED = 1398395392

        // Rebuilds an obfuscated string: shifts each char, maps it through a runtime-resolved helper,
        // then optionally rotates and reverses the result.
        private fun decodeChars(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // The loop counter and current source char live on this state object, which is also
            // handed to the reflective per-step call.
            val state = CharCipherState()
            var chars = CharArray(length)
            state.BuiltInFictitiousFunctionClassFactory = 0
            while (state.BuiltInFictitiousFunctionClassFactory < length) {
                state.findIgnoreUnknownProperties = source[state.BuiltInFictitiousFunctionClassFactory]
                // The first pass adds offset to each source char's code before the helper
                // transforms it.
                chars[state.BuiltInFictitiousFunctionClassFactory] =
                    (offset + state.findIgnoreUnknownProperties.code).toChar()
                val index = state.BuiltInFictitiousFunctionClassFactory
                val current = chars[index]
                val decoded = try {
                    // The Method is looked up once and cached under this integer key; later
                    // characters reuse it without reflection.
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-126473159)
                    if (method == null) {
                        val helperClass = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            703 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 59,
                            (Color.rgb(0, 0, 0) + 16788638).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), zero.toShort(), nameOut)
                        method = helperClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-126473159, method)
                    }
                    (method as Method).invoke(null, current.code, CHAR_SEED) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-582734498)
                    if (method == null) {
                        method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            1466 - View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 38,
                            (Process.myTid() shr 22).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for "abcde" with rotation 2, copy[0..2] lands at
            // chars[3..5] and copy[2..5] at chars[0..3], giving "cdeab". Zero or negative skips
            // this.
            if (rotation > 0) {
                state.isCompatVectorFromResourcesEnabled = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(
                    copy, 0, chars, length - state.isCompatVectorFromResourcesEnabled,
                    state.isCompatVectorFromResourcesEnabled
                )
                System.arraycopy(
                    copy, state.isCompatVectorFromResourcesEnabled, chars, 0,
                    length - state.isCompatVectorFromResourcesEnabled
                )
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.BuiltInFictitiousFunctionClassFactory = 0
                while (state.BuiltInFictitiousFunctionClassFactory < length) {
                    reversed[state.BuiltInFictitiousFunctionClassFactory] =
                        chars[length - state.BuiltInFictitiousFunctionClassFactory - 1]
                    try {
                        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-582734498)
                        if (method == null) {
                            method = (TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                                Color.alpha(0) + 1466,
                                38 - Color.argb(0, 0, 0, 0),
                                (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The caller reads the result from out[0] rather than a return value.
            out[0] = String(chars)
        }

        // Builds a short string from the embedded byte table using a running subtraction.
        private fun decodeBytes(length: Byte, position: Int, seed: Short, out: Array<Any?>) {
            // The index is pre-incremented before each read, so the first table byte used is at 4
            // - position*4.
            var index = 3 - position * 4
            val data = ENCODED_BYTES
            // With the all-zero arguments passed from decodeChars, size is 1 and the loop returns
            // after writing its first byte, before any table read.
            val size = length * 3 + 1
            var value = seed * 2 + 107
            val bytes = ByteArray(size)
            var i: Int
            if (data == null) {
                value += -size
                i = 0
            } else {
                i = 0
            }
            while (true) {
                val next = i + 1
                // Each output byte is the running value truncated to 8 bits; the value then drops
                // by the next table byte.
                bytes[i] = value.toByte()
                if (next == size) {
                    // This deprecated constructor uses 0 as the high byte, so each char equals its
                    // byte taken as unsigned 0–255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -data[index]
                i = next
            }
        }
    }
}
