/*
 * Holds the update information that Gson reads from the "update" key, exposed through a getter.
 * The getter, toString, equals, hashCode and the default constructor can step the shared companion
 * counters flowCounter and flowToggle. The getter, toString and defaultUpdate throw
 * NullPointerException when a computed step has the parity they reject. toString surrounds the
 * update value with a prefix and suffix from decode, which rewrites a prepared char buffer one
 * character at a time through two methods found by reflection and cached in ReflectionCache, with
 * decodeName supplying their names.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

public class UpdateResponse private constructor(
	@field:SerializedName("update")
	private val updateColor: UpdateInfo?,
) {
	/**
	 * Gson can build the object through this no-argument constructor, so defaultUpdate runs on
	 * each such creation and its null stays unless the JSON carries an update key.
	 */
	constructor() : this(defaultUpdate())

	val update: UpdateInfo?
		get() {
			// With flowToggle at 1, first is 80 and even, so nothing is thrown; flowCounter
			// becomes 80, step becomes 193, flowToggle 65, and 193 is odd, so the value is
			// returned.
			val first = flowToggle + 79
			var step = first % 128
			flowCounter = step
			if (first % 2 != 0) {
				throw NullPointerException()
			}
			val data = updateColor
			step += 113
			flowToggle = step % 128
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			return data
		}

	override fun toString(): String {
		val data = updateColor
		val prefixLength = -1 - TextUtils.indexOf("", '0', 0)
		val prefix = arrayOfNulls<Any>(1)
		// The prefix and suffix are each written by decode into a one-slot array and interned
		// before being joined around the update value.
		decode(prefixLength, charArrayOf(), prefix)
		val builder = StringBuilder((prefix[0] as String).intern()).append(data)
		val suffixLength = TextUtils.getTrimmedLength("")
		val suffix = arrayOfNulls<Any>(1)
		decode(suffixLength, charArrayOf(), suffix)
		val s = builder.append((suffix[0] as String).intern()).toString()
		val step = flowCounter + 53
		flowToggle = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		return s
	}

	/**
	 * A null update hashes to 0, matching equals, which treats two null updates as equal.
	 */
	override fun hashCode(): Int {
		val data = updateColor
		val result: Int
		if (data == null) {
			val first = flowCounter + 63
			flowToggle = first % 128
			val second = flowToggle + 73
			flowCounter = second % 128
			result = 0
		} else {
			result = data.hashCode()
		}
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is UpdateResponse) {
			val step = flowToggle + 69
			flowCounter = step % 128
			return false
		}
		if (updateColor != other.updateColor) {
			val step = flowCounter + 65
			flowToggle = step % 128
			return false
		}
		return true
	}

	companion object {
		private val nameBytes = byteArrayOf()
		private val nameSeed = 92

		// 분기 판정에 쓰는 상태 값
		private var decodeCounter = 0
		private var decodeToggle = 1
		private var flowCounter = 0
		private var flowToggle = 1
		/**
		 * Used both to derive the seed passed to CipherState.prepare and as the third argument for
		 * every character in decode.
		 */
		private val cipherKey = -3482472440348848474L

		/**
		 * From the initial counters first is 63, which is odd, so it returns null and leaves
		 * flowToggle at 63 and flowCounter at 114 (63 + 51).
		 */
		private fun defaultUpdate(): UpdateInfo? {
			val first = flowCounter + 63
			var step = first % 128
			flowToggle = step
			if (first % 2 == 0) {
				throw NullPointerException()
			}
			step += 51
			flowCounter = step % 128
			return null
		}

		// 암호화된 문자열을 풀어 out[0]에 담습니다.
		private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
			val state = CipherState()
			val buffer = CipherState.prepare(cipherKey xor 0xaffb532e2249ab5eUL.toLong(), chars, length)
			// The first four buffer cells are never written; they act as a repeating mask for
			// every later cell.
			state.index = 4
			val step = decodeCounter + 67
			decodeToggle = step % 128
			// The loop never advances state.index itself; it ends only through the second
			// reflected call that receives the state.
			while (state.index < buffer.size) {
				val tick = decodeToggle + 77
				decodeCounter = tick % 128
				state.offset = state.index - 4
				val position = state.index
				val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
				val offset = state.offset.toLong()
				val key = cipherKey
				val decoded: Char
				try {
					val args = arrayOf<Any?>(mixed, offset, key)
					// Each reflected method is resolved on first use and stored under a fixed key,
					// so later characters and later calls skip the class and name lookup.
					var method = ReflectionCache.methods.get(886304751)
					if (method == null) {
						val type = ReflectionCache.loadClass(
							1443 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
							4 - View.getDefaultSize(0, 0),
							(46078 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
						) as Class<*>
						val low: Byte = 0
						val high = (low + 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(low.toShort(), high.toShort(), (high - 1).toShort(), name)
						method = type.getMethod(
							name[0] as String,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType
						)
						ReflectionCache.methods.put(886304751, method)
					}
					decoded = (method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Method.invoke wraps a thrown exception in InvocationTargetException;
					// rethrowing its cause surfaces the original exception.
					throw e.cause ?: e
				}
				buffer[position] = decoded
				try {
					val args = arrayOf<Any?>(state, state)
					var method = ReflectionCache.methods.get(-789587392)
					if (method == null) {
						val first = 1080 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
						val elapsedRealtime = SystemClock.elapsedRealtime()
						val type = ReflectionCache.loadClass(
							first,
							(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 9,
							TextUtils.getCapsMode("", 0, 0).toChar()
						) as Class<*>
						val low: Byte = 0
						val name = arrayOfNulls<Any>(1)
						decodeName(low.toShort(), low.toShort(), low.toShort(), name)
						method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-789587392, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			out[0] = String(buffer, 4, buffer.size - 4)
		}

		// 바이트 테이블에서 메서드 이름을 만들어 out[0]에 담습니다.
		private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
			// Produces first*4+1 bytes: the first is second+65 and each next one adds the
			// following table entry, starting at index third*3+4; the bytes are read as
			// ISO-8859-1.
			val last = first * 4
			var value = second + 65
			var index = third * 3 + 4
			val source: ByteArray? = nameBytes
			val result = ByteArray(last + 1)
			var position = 0
			if (source == null) {
				value = last + index
				index++
			}
			while (true) {
				result[position] = value.toByte()
				val next = position + 1
				if (position == last) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				value += source!![index]
				index++
				position = next
			}
		}
	}
}
