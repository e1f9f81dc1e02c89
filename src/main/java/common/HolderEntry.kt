/*
 * Holds a holder kind with an optional label and suffix, and gives them value equality and
 * hashing. toString joins four text pieces around holder, label and suffix, and decodeString
 * produces each piece from an integer argument computed by platform calls. decodeString turns
 * characters through two methods found by reflection and kept in ReflectionCache under fixed
 * integer keys. buildName builds the names of those methods from encodedBytes. The companion's
 * seed and cursor fields are shared mutable state for every call.
 */
package common

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CharDecoder
import o.ReflectionCache

class HolderEntry {

	val holder: HolderSpec.Kind

	private val label: String?

	private val suffix: String?

	constructor(holder: HolderSpec.Kind, label: String?, suffix: String?) {
		this.holder = holder
		this.label = label
		this.suffix = suffix
	}

	override fun toString(): String {
		// Each decodeString call writes its result into slot 0 of a one-slot array, which is then
		// cast to String.
		val head = arrayOfNulls<Any>(1)
		decodeString(ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), head)
		val builder = StringBuilder((head[0] as String).intern()).append(holder)
		val maxVolume = AudioTrack.getMaxVolume()
		val beforeLabel = arrayOfNulls<Any>(1)
		decodeString(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), charArrayOf(), beforeLabel)
		builder.append((beforeLabel[0] as String).intern()).append(label)
		val beforeSuffix = arrayOfNulls<Any>(1)
		decodeString(-1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), beforeSuffix)
		builder.append((beforeSuffix[0] as String).intern()).append(suffix)
		val minVolume = AudioTrack.getMinVolume()
		val tail = arrayOfNulls<Any>(1)
		decodeString(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, charArrayOf(), tail)
		return builder.append((tail[0] as String).intern()).toString()
	}

	override fun hashCode(): Int {
		var result = holder.hashCode()
		// A null field adds 0, which matches equals treating two nulls as equal.
		result = 31 * result + if (label != null) label.hashCode() else 0
		result = 31 * result + if (suffix != null) suffix.hashCode() else 0
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is HolderEntry) return false
		val that = other as HolderEntry
		// holder is compared by reference, so two distinct Kind instances are unequal even if they
		// look alike.
		if (this.holder !== that.holder) return false
		if (if (this.label != null) this.label != that.label else that.label != null) return false
		// True only when both suffixes are null or both are equal strings.
		return if (if (this.suffix != null) this.suffix == that.suffix else that.suffix == null) true else false
	}

	companion object {
		private val encodedBytes = byteArrayOf()
		private val xorKey = 230
		private var cursorA: Int = 0
		private var seed: Long = 0
		private var cursorB: Int = 0

		init {
			seed = 9046851567553648710L
			cursorB = 1
		}

		// Decodes an obfuscated string and stores it in objArr[0]
		private fun decodeString(i: Int, cs: CharArray, objArr: Array<Any?>) {
			try {
				val state = CharDecoder()
				val chars = CharDecoder.prepare(seed xor 0xAFFB532E2249AB5EuL.toLong(), cs, i)
				// The first four characters are not output; each later character is xored with one
				// of them, chosen by index % 4.
				state.index = 4
				while (state.index < chars.size) {
					cursorA = (cursorB + 31) % 128
					state.offset = state.index - 4
					val index = state.index
					val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
					val offset = state.offset.toLong()
					val key = seed
					val decoded: Char = try {
						val args = arrayOfNulls<Any>(3)
						args[2] = key
						args[1] = offset
						args[0] = mixed
						// The Method is looked up once and cached. Later calls reuse it from
						// ReflectionCache.
						var transform = ReflectionCache.methods.get(886304751)
						if (transform == null) {
							val target = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 1443, 4 - View.resolveSizeAndState(0, 0, 0), (46078 - KeyEvent.normalizeMetaState(0)).toChar()) as Class<*>
							val zero: Byte = 0
							val same = zero
							val names = arrayOfNulls<Any>(1)
							buildName(zero, same.toInt(), same + 1, names)
							// The transform takes three longs: the mixed char, its offset from the
							// first output position, and the current seed.
							transform = target.getMethod(names[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
							ReflectionCache.methods.put(886304751, transform)
						}
						(transform as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// Method.invoke wraps the callee's exception, so its cause is rethrown to
						// surface the original failure.
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					// The decoded char overwrites the input in place, so chars holds the output
					// from index 4 on.
					chars[index] = decoded
					// Moves the decoder state on to the next character
					try {
						// The loop ends only if this step advances state.index.
						val args = arrayOf<Any?>(state, state)
						var step = ReflectionCache.methods.get(-789587392)
						if (step == null) {
							val target = ReflectionCache.loadClass(1080 - View.MeasureSpec.getMode(0), 10 - (ViewConfiguration.getTouchSlop() shr 8), (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()) as Class<*>
							val zero: Byte = 0
							val same = zero
							val names = arrayOfNulls<Any>(1)
							buildName(zero, same.toInt(), same.toInt(), names)
							step = target.getMethod(names[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methods.put(-789587392, step)
						}
						(step as Method).invoke(null, *args)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
				// Drops the four leading key characters.
				val str = String(chars, 4, chars.size - 4)
				cursorB = (cursorA + 65) % 128
				if ((cursorA + 65) % 2 == 0) {
					throw NullPointerException()
				}
				objArr[0] = str
			} catch (th: Throwable) {
				throw th
			}
		}

		// Builds a reflective method name from encodedBytes and stores it in out[0]
		private fun buildName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
			// With b of 0, result holds one byte and the loop returns after storing its first
			// value, without reading source.
			var position = 4 - i * 2
			val doubled = b * 2
			var value = i1 + 65
			val source: ByteArray? = encodedBytes
			val result = ByteArray(1 - doubled)
			val last = 0 - doubled
			var index = -1
			if (source == null) {
				var next = position
				next++
				index = -1
				value = position + last
				position = next
			}
			while (true) {
				index++
				result[index] = value.toByte()
				if (index == last) {
					// ISO_8859_1 maps each byte to exactly one char.
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				// Each later byte is added to the running value, so every output byte is a prefix
				// sum of encodedBytes entries.
				val nextByte = source!![position]
				position++
				value = nextByte + value
			}
		}
	}
}
