/*
 * Reacts to result events for a screen held by the realtime object. A status of 1 marks the view
 * model COMPLETED, passes the event payload to a tracker through a reflectively looked-up method,
 * and notifies the result listener. Any other status refreshes the view model and shows a
 * MessageDialog whose title decodeString builds at run time from encodedChars, using helper
 * methods whose names come from decodeBytes. Reflected Method objects are cached by integer key in
 * TrackerClasses and DecoderClasses, so each lookup runs only on a cache miss, and the companion
 * counters are shared by every instance.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import common.ResultListener

class MessageDialogConsumer internal constructor(private val realtime: realtime) : ValueConsumer {
	/**
	 * Throws ClassCastException when value is not a ResultEvent; the counter updates around the
	 * call only alternate dispatchCounter and dispatchParity modulo 128, so starting from
	 * dispatchCounter 0 gives dispatchParity 123.
	 */
	override fun accept(value: Any?) {
		val before = dispatchCounter + 123
		dispatchParity = before % 128
		showDialog(value as ResultEvent)
		val after = dispatchParity + 27
		dispatchCounter = after % 128
	}

	/**
	 * Only status 1 reaches the listener; inside that case the parity of step chooses between two
	 * branches that both set the state, call the tracker and fetch the listener.
	 */
	private fun showDialog(event: ResultEvent) {
		val entry = dispatchCounter + 23
		dispatchParity = entry % 128
		if (event.status == 1) {
			val step = dispatchParity + 121
			dispatchCounter = step % 128
			// Assigned in whichever branch runs; a null listener ends the call early, after the
			// state change and tracker call have already taken effect.
			val listener: ResultListener?
			if (step % 2 != 0) {
				// The state is set before the reflected call, so observers see COMPLETED even if
				// that call throws.
				realtime.getViewModel().getState().setValue(UiState.Status.COMPLETED)
				val tracker = TrackerProvider.getTracker()
				val payload = event.payload
				try {
					val args = arrayOf<Any?>(payload)
					// On a miss the loaded class is asked for a method taking one EventPayload,
					// and it is stored under the same key the other branch reads, so whichever
					// branch runs first fills the cache for both.
					var method = TrackerClasses.methodCache.get(-1400946087)
					if (method == null) {
						val first = View.resolveSizeAndState(0, 0, 0).toChar()
						val second = 37 - KeyEvent.getModifierMetaStateMask().toByte()
						val minVolume = AudioTrack.getMinVolume()
						method = (TrackerClasses.load(first, second,
								150 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)) as Class<*>)
								.getMethod("isCompatVectorFromResourcesEnabled", EventPayload::class.java)
						TrackerClasses.methodCache.put(-1400946087, method)
					}
					(method as Method).invoke(tracker, *args)
				} catch (e: Throwable) {
					// Rethrows the underlying cause, so an exception thrown inside the invoked
					// method surfaces instead of the reflection wrapper.
					throw e.cause ?: e
				}
				listener = realtime.getResultListener()
				val quotient = 8 / 0
				if (listener == null) {
					return
				}
			} else {
				realtime.getViewModel().getState().setValue(UiState.Status.COMPLETED)
				val tracker = TrackerProvider.getTracker()
				val payload = event.payload
				try {
					val args = arrayOf<Any?>(payload)
					var method = TrackerClasses.methodCache.get(-1400946087)
					if (method == null) {
						method = (TrackerClasses.load(KeyEvent.keyCodeFromString("").toChar(),
								ExpandableListView.getPackedPositionGroup(0L) + 38,
								149 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
								.getMethod("isCompatVectorFromResourcesEnabled", EventPayload::class.java)
						TrackerClasses.methodCache.put(-1400946087, method)
					}
					(method as Method).invoke(tracker, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				listener = realtime.getResultListener()
				if (listener == null) {
					return
				}
			}
			// Both paths cast realtime to ResultOwner, which throws ClassCastException if it is
			// not one, and pass null as the second argument.
			val last = dispatchParity + 77
			dispatchCounter = last % 128
			if (last % 2 != 0) {
				listener.onResult(realtime as ResultOwner, null)
				throw NullPointerException()
			}
			listener.onResult(realtime as ResultOwner, null)
			return
		}
		// Any status other than 1 refreshes the view model before the dialog is built.
		realtime.getViewModel().updateHead()
		val activity = realtime.getActivity() as Context?
		val length = View.combineMeasuredStates(0, 0) + 2
		val offset = android.os.Process.myTid() shr 22
		val key = (ExpandableListView.getPackedPositionGroup(0L) + 21204).toChar()
		val decoded = arrayOfNulls<Any>(1)
		// decodeString reports through decoded[0] instead of a return value; the title is interned
		// from there.
		decodeString(length, offset, key, decoded)
		val title = (decoded[0] as String).intern()
		val message = realtime.getString(Res.string.dialog_message)
		MessageDialog(activity, title, message).show()
	}

	companion object {
		/**
		 * Delta table read by decodeBytes; its size also supplies valueKey for the first helper
		 * lookup.
		 */
		private val encodedBytes = byteArrayOf()
		private val keyOffset = 44
		private var lastCounter: Int = 0
		private var nextCounter: Int = 1
		/**
		 * dispatchCounter and dispatchParity are rewritten from each other modulo 128 on every
		 * accept and showDialog call, and only their parity picks branches.
		 */
		private var dispatchCounter: Int = 0
		private var dispatchParity: Int = 1
		private val encodedChars = charArrayOf('\u17d2', '\ud70c')
		/**
		 * Passed unchanged as the third argument to the second helper for every character.
		 */
		private val seed: Long = 2520170690632760420

		// Decodes obfuscated text through helper methods loaded by reflection.
		private fun decodeString(length: Int, offset: Int, key: Char, result: Array<Any?>) {
			// The loop body never increments cursor.index itself, so progress and termination
			// depend on the third helper, which receives the cursor as both arguments.
			val cursor = Cursor()
			val values = LongArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val position = cursor.index
				// Throws ArrayIndexOutOfBoundsException if offset plus the current index reaches
				// past the two entries.
				val encoded = encodedChars[offset + cursor.index]
				// First stage turns the char code into a Long through a helper taking one int.
				val mixed = try {
					val args = arrayOf<Any?>(encoded.code)
					var method = DecoderClasses.methodCache.get(2033456071)
					if (method == null) {
						val helper = DecoderClasses.load(View.MeasureSpec.getMode(0) + 453,
								33 - (ViewConfiguration.getWindowTouchSlop() shr 8),
								(-16777216 - Color.rgb(0, 0, 0)).toChar()) as Class<*>
						val zero: Byte = 0
						val valueKey = encodedBytes.size.toByte()
						val name = arrayOfNulls<Any>(1)
						decodeBytes(zero, zero.toInt(), valueKey.toInt(), name)
						method = helper.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						DecoderClasses.methodCache.put(2033456071, method)
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val index = cursor.index.toLong()
				val seedValue = seed
				// Second stage combines that value with the position, seed and key code; args are
				// filled last to first but hold them in parameter order.
				val scrambled = try {
					val args = arrayOfNulls<Any>(4)
					args[3] = key.code
					args[2] = seedValue
					args[1] = index
					args[0] = mixed
					var method = DecoderClasses.methodCache.get(498817154)
					if (method == null) {
						val first = 1342 - (android.os.Process.myTid() shr 22)
						val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
						val helper = DecoderClasses.load(first,
								(if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 3,
								TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>
						val zero: Byte = 0
						val name = arrayOfNulls<Any>(1)
						decodeBytes(zero, zero.toInt(), zero.toInt(), name)
						method = helper.getMethod(name[0] as String, Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						DecoderClasses.methodCache.put(498817154, method)
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				values[position] = scrambled
				try {
					val args = arrayOf<Any?>(cursor, cursor)
					var method = DecoderClasses.methodCache.get(-2093452903)
					if (method == null) {
						val length1 = PointF.length(0.0F, 0.0F)
						val helper = DecoderClasses.load(
								(if (length1 > 0.0F) 1 else if (length1 == 0.0F) 0 else -1) + 1053,
								android.os.Process.getGidForName("") + 28,
								(TextUtils.indexOf("", '0') + 63877).toChar()) as Class<*>
						val zero: Byte = 0
						val name = arrayOfNulls<Any>(1)
						decodeBytes(zero, zero.toInt(), (zero + 1).toByte().toInt(), name)
						method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
						DecoderClasses.methodCache.put(-2093452903, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Second pass truncates each Long to its low 16 bits, so 65601L (0x10041) becomes 'A'.
			val chars = CharArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				// nextCounter plus 67 picks a branch by parity, and lastCounter records the step
				// modulo 128; each branch writes the char and hands the cursor to the same cached
				// helper.
				val step = nextCounter + 67
				lastCounter = step % 128
				if (step % 2 != 0) {
					chars[cursor.index] = values[cursor.index].toInt().toChar()
					try {
						val args = arrayOf<Any?>(cursor, cursor)
						var method = DecoderClasses.methodCache.get(-2093452903)
						if (method == null) {
							val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
							val helper = DecoderClasses.load(
									(if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1052,
									26 - ImageFormat.getBitsPerPixel(0),
									(63876 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>
							val zero: Byte = 0
							val name = arrayOfNulls<Any>(1)
							decodeBytes(zero, zero.toInt(), (zero + 1).toByte().toInt(), name)
							method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
							DecoderClasses.methodCache.put(-2093452903, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val quotient = 12 / 0
					continue
				}
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				try {
					val args = arrayOf<Any?>(cursor, cursor)
					var method = DecoderClasses.methodCache.get(-2093452903)
					if (method == null) {
						val helper = DecoderClasses.load((KeyEvent.getMaxKeyCode() shr 16) + 1053,
								27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
								(63876 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>
						val zero: Byte = 0
						val name = arrayOfNulls<Any>(1)
						decodeBytes(zero, zero.toInt(), (zero + 1).toByte().toInt(), name)
						method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
						DecoderClasses.methodCache.put(-2093452903, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			val str = String(chars)
			// result[0] is written only when this step is even.
			val step = nextCounter + 69
			lastCounter = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
			result[0] = str
		}

		// Builds a method name from the encoded byte table.
		private fun decodeBytes(lengthKey: Byte, offsetKey: Int, valueKey: Int, result: Array<Any?>) {
			// The first output byte is 116 minus valueKey, and each later byte adds the next delta
			// from source, starting just after index 3 - 3*offsetKey.
			val source = encodedBytes
			val doubled = lengthKey * 2
			var value = 116 - valueKey
			var sourceIndex = 3 - offsetKey * 3
			// Output length is 1 - 2*lengthKey; with lengthKey 0 it is one byte and lastIndex is
			// 0, so the loop writes the first value and returns before reading source.
			val decoded = ByteArray(1 - doubled)
			val lastIndex = 0 - doubled
			var index: Int
			if (source == null) {
				index = 0
				value = sourceIndex + lastIndex
			} else {
				index = 0
			}
			while (true) {
				decoded[index] = value.toByte()
				val next = index + 1
				if (index == lastIndex) {
					// ISO-8859-1 maps each byte to the char with the same unsigned code, so
					// negative bytes become codes 128 to 255.
					result[0] = String(decoded, Charsets.ISO_8859_1)
					return
				}
				sourceIndex++
				val delta = source[sourceIndex]
				index = next
				value = delta + value
			}
		}
	}
}
