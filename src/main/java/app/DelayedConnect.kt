/*
 * Runs a coroutine that waits 500 ms and then connects the cloud client of a CloudConnectionModel.
 * When the client reports success, the model is marked connected. invoke builds a fresh instance
 * through create and drives invokeSuspend, whose label field records whether the delay has already
 * been started. The connect call gets a Runnable routed through handleConnected and a
 * ConnectCallback for the same owner. The companion also offers refreshOwner, which reaches the
 * model's refreshState through dispatch and refreshFrom, plus helpers that rebuild text from
 * internal tables using reflectively found methods cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.seltavel.cloud.Client

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import common.IndexHolder
import o.ConnectionState

/**
 * Coroutine body that waits briefly and then connects the owner's cloud client.
 */
internal class DelayedConnect(
	@JvmField internal val owner: CloudConnectionModel,
	completion: Continuation<in DelayedConnect>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

	// Current step of the coroutine state machine
	@JvmField
	internal var label: Int = 0

	/**
	 * Resumed by the coroutine machinery with the outcome of the last suspension. Label 0 starts
	 * the delay, and label 1 means the delay has finished. Any other label ends in an
	 * IllegalStateException whose message comes from decodeString.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val i = 2 % 2
		val suspended = COROUTINE_SUSPENDED
		val currentLabel = label
		// A nonzero label means this is a resumption rather than the first entry.
		if (currentLabel != 0) {
			if (currentLabel != 1) {
				val params = intArrayOf()
				val mask = byteArrayOf()
				val out = arrayOfNulls<Any>(1)
				decodeString(false, params, mask, out)
				val message = (out[0] as String).intern()
				throw IllegalStateException(message)
			}
			val step = branchCounter + 95
			branchParity = step % 128
			if (step % 2 == 0) {
				// On the resumed path, throwOnFailure rethrows any failure of the delay, such as
				// cancellation, so the client is not connected after a failed wait.
				result.throwOnFailure()
				throw NullPointerException()
			}
			result.throwOnFailure()
		} else {
			// First entry: any failure passed in is rethrown before the delay starts.
			result.throwOnFailure()
			val continuation = this as Continuation<Unit>
			// The label must be set before the delay starts, so that resuming enters the label 1
			// branch instead of starting another delay.
			label = 1
			val pause: suspend (Long) -> Unit = ::delay
			// Calls delay(500) with this object as its continuation. If delay suspends, the
			// machine returns COROUTINE_SUSPENDED and is re-entered later through invokeSuspend.
			// If delay returns at once, control falls through and connects immediately.
			if (pause.startCoroutineUninterceptedOrReturn(500L, continuation) === suspended) {
				val next = branchParity + 77
				branchCounter = next % 128
				val parity = next % 2
				return suspended
			}
		}
		// Reached either after resuming at label 1 or directly from label 0 when the delay did not
		// suspend. The client is fetched from the owner at this moment, not when the coroutine was
		// created.
		val client: Client = CloudConnectionModel.clientOf(owner)
		val model = owner
		// The success action that the client runs. It marks the owner as connected through
		// handleConnected.
		val onConnected = Runnable {
			val j = 2 % 2
			val before = branchParity + 23
			branchCounter = before % 128
			val beforeParity = before % 2
			handleConnected(model)
			val after = branchParity + 13
			branchCounter = after % 128
			val afterParity = after % 2
		}
		val callbackOwner = owner
		// Starts the connection. Success runs the Runnable, and ConnectCallback receives the same
		// owner for the other outcomes the client reports.
		client.connect(onConnected, ConnectCallback(callbackOwner))
		val unit = Unit
		val step = branchCounter + 91
		branchParity = step % 128
		if (step % 2 == 0) {
			throw NullPointerException()
		}
		return unit
	}

	/**
	 * Builds a new instance bound to the given continuation and runs it from label 0. The result
	 * is COROUTINE_SUSPENDED while the delay is pending, or Unit once the connection has been
	 * requested.
	 */
	private fun runFrom(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
		val i = 2 % 2
		val step = branchParity + 109
		branchCounter = step % 128
		val parity = step % 2
		val job = create(scope, continuation) as DelayedConnect
		if (parity != 0) {
			job.invokeSuspend(Result.success(Unit))
			throw NullPointerException()
		}
		return job.invokeSuspend(Result.success(Unit))
	}

	/**
	 * Entry point for launching the coroutine. p1 must be a CoroutineScope and p2 a Continuation,
	 * otherwise the casts throw ClassCastException.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val i = 2 % 2
		val step = branchCounter + 45
		branchParity = step % 128
		val parity = step % 2
		val scope = p1 as CoroutineScope
		val continuation = p2 as Continuation<Unit>
		val result: Any?
		if (parity == 0) {
			result = runFrom(scope, continuation)
			val unused = 96 / 0
		} else {
			result = runFrom(scope, continuation)
		}
		return result
	}

	/**
	 * Each call yields a separate DelayedConnect with label 0 and the same owner, so repeated
	 * launches do not share state-machine progress. The scope value is not stored.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val i = 2 % 2
		val copy = DelayedConnect(owner, completion as Continuation<DelayedConnect>) as Continuation<Unit>
		val step = branchCounter + 55
		branchParity = step % 128
		if (step % 2 == 0) {
			val unused = 70 / 0
		}
		return copy
	}

	companion object {
		/**
		 * Delta table read by decodeName. Each entry is added to the previous byte to produce the
		 * next one.
		 */
		private val encodedBytes: ByteArray = byteArrayOf()
		private val nameSeed: Int = 86

		// Opaque branch counters
		private var decodeCounter: Int = 0
		private var decodeParity: Int = 1
		private var branchCounter: Int = 0
		private var branchParity: Int = 1

		/**
		 * Source table for decodeString. When it is non-null, every char is first mapped through a
		 * reflectively found method before any slicing.
		 */
		private var encodedChars: CharArray? = charArrayOf()

		@JvmStatic
		fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
			return refreshFrom(args)
		}

		/**
		 * Decodes a string from the encoded char table; params holds start, length, shift and rotation.
		 */
		@JvmStatic
		private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
			// Steps run in a fixed order: map the whole table, copy the slice [start, start +
			// length), apply the optional mask transform, rotate, optionally reverse, then
			// subtract the shift. params needs at least four entries. start + length must lie
			// within the table, or System.arraycopy throws.
			val i = 2 % 2
			val holder = IndexHolder()
			val start = params[0]
			val length = params[1]
			val shift = params[2]
			val rotation = params[3]
			var source = encodedChars
			if (source != null) {
				val step = decodeCounter + 123
				decodeParity = step % 128
				val parity = step % 2
				val size = source.size
				val mapped = CharArray(size)
				var index = 0
				while (index < size) {
					val next = decodeCounter + 45
					decodeParity = next % 128
					if (next % 2 == 0) {
						val c = source[index]
						val value: Char
						try {
							val args = arrayOf<Any?>(c.code)
							// Methods are cached in ReflectionCache.methods under fixed keys, so
							// class loading and the name lookup happen only on the first use of
							// each key.
							var method = ReflectionCache.methods.get(239555709)
							if (method == null) {
								val classId = 1443 - KeyEvent.keyCodeFromString("")
								val first = TypedValue.complexToFloat(0)
								val second = TypedValue.complexToFloat(0)
								val type = ReflectionCache.loadClass(
									classId,
									4 - (if (first > 0.0f) 1 else if (first == 0.0f) 0 else -1),
									((if (second > 0.0f) 1 else if (second == 0.0f) 0 else -1) + 46078).toChar()
								) as Class<*>
								val low: Byte = 0
								val high: Byte = low
								val name = arrayOfNulls<Any>(1)
								decodeName(low, high, high.toShort(), name)
								method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								ReflectionCache.methods.put(239555709, method)
							}
							value = (method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							// The cause of a reflective failure is rethrown so that callers see
							// the target's own exception rather than the reflection wrapper.
							throw e.cause ?: e
						}
						mapped[index] = value
						continue
					}
					val c = source[index]
					val value: Char
					try {
						val args = arrayOf<Any?>(c.code)
						var method = ReflectionCache.methods.get(239555709)
						if (method == null) {
							val type = ReflectionCache.loadClass(
								1443 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
								TextUtils.getOffsetAfter("", 0) + 4,
								(46078 - Drawable.resolveOpacity(0, 0)).toChar()
							) as Class<*>
							val low: Byte = 0
							val high: Byte = low
							val name = arrayOfNulls<Any>(1)
							decodeName(low, high, high.toShort(), name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(239555709, method)
						}
						value = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					mapped[index] = value
					index++
				}
				source = mapped
			}
			var chars = CharArray(length)
			System.arraycopy(source, start, chars, 0, length)
			// mask must have at least length entries. A value of 1 at a position selects one
			// two-argument method, and any other value selects a second one.
			if (mask != null) {
				val decoded = CharArray(length)
				holder.index = 0
				var previous = '\u0000'
				while (holder.index < length) {
					if (mask[holder.index] == 1.toByte()) {
						val step = decodeCounter + 121
						decodeParity = step % 128
						val parity = step % 2
						val position = holder.index
						val current = chars[holder.index]
						val value: Char
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = previous.code
							args[0] = current.code
							var method = ReflectionCache.methods.get(-1437533432)
							if (method == null) {
								val type = ReflectionCache.loadClass(
									Color.blue(0) + 998,
									View.resolveSize(0, 0) + 51,
									(64611 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
								) as Class<*>
								val low: Byte = 1
								val high: Byte = (low - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeName(low, high, high.toShort(), name)
								method = type.getMethod(
									name[0] as String,
									Int::class.javaPrimitiveType,
									Int::class.javaPrimitiveType
								)
								ReflectionCache.methods.put(-1437533432, method)
							}
							value = (method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[position] = value
					} else {
						val position = holder.index
						val current = chars[holder.index]
						val value: Char
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = previous.code
							args[0] = current.code
							var method = ReflectionCache.methods.get(1470903126)
							if (method == null) {
								val threadTime = SystemClock.currentThreadTimeMillis()
								method = (ReflectionCache.loadClass(
									1505 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
									18 - ImageFormat.getBitsPerPixel(0),
									(ViewConfiguration.getTouchSlop() shr 8).toChar()
								) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methods.put(1470903126, method)
							}
							value = (method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[position] = value
					}
					// The decoded char, not the source char, becomes the input for the next
					// position.
					previous = decoded[holder.index]
					// holder.index changes in this loop only through this reflective call on
					// holder, so the loop ends only if that call advances the index.
					try {
						val args = arrayOf<Any?>(holder, holder)
						var method = ReflectionCache.methods.get(1614150256)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								View.MeasureSpec.makeMeasureSpec(0, 0) + 99,
								ExpandableListView.getPackedPositionChild(0L) + 55,
								Color.blue(0).toChar()
							) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methods.put(1614150256, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val step = decodeParity + 61
					decodeCounter = step % 128
					val parity = step % 2
				}
				val step = decodeParity + 11
				decodeCounter = step % 128
				val parity = step % 2
				chars = decoded
			}
			// Rotates left by rotation places. For example, with length 5 and rotation 2, split is
			// 3: copy[0..1] moves to chars[3..4] and copy[2..4] to chars[0..2], so "abcde" becomes
			// "cdeab".
			if (rotation > 0) {
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				val split = length - rotation
				System.arraycopy(copy, 0, chars, split, rotation)
				System.arraycopy(copy, rotation, chars, 0, split)
			}
			// Mirrors the result, so "cdeab" becomes "baedc".
			if (reverse) {
				val step = decodeCounter + 123
				decodeParity = step % 128
				val parity = step % 2
				val reversed = CharArray(length)
				var next = 0
				while (true) {
					holder.index = next
					if (holder.index >= length) {
						break
					}
					reversed[holder.index] = chars[length - holder.index - 1]
					next = holder.index + 1
				}
				chars = reversed
			}
			if (shift > 0) {
				val step = decodeCounter + 51
				decodeParity = step % 128
				val parity = step % 2
				holder.index = 0
				while (holder.index < length) {
					// Subtracts params[2], the same value as shift, from every char code. For
					// example, 'd' (100) with shift 3 becomes 'a' (97).
					chars[holder.index] = chars[holder.index] - params[2]
					holder.index++
					val next = decodeParity + 101
					decodeCounter = next % 128
					val nextParity = next % 2
				}
			}
			out[0] = String(chars)
		}

		/**
		 * Order of effects: the model's connect handler runs first, then the connecting flag is
		 * cleared, then the state becomes CONNECTED.
		 */
		@JvmStatic
		private fun handleConnected(model: CloudConnectionModel) {
			val i = 2 % 2
			val step = branchParity + 13
			branchCounter = step % 128
			val parity = step % 2
			CloudConnectionModel.onClientConnected(model)
			CloudConnectionModel.connectingOf(model).value = false
			model.updateState(ConnectionState.CONNECTED)
			val next = branchParity + 45
			branchCounter = next % 128
			if (next % 2 != 0) {
				val unused = 67 / 0
			}
		}

		/**
		 * Reads the model from args[0], asks it to recompute its state and always returns null.
		 */
		@JvmStatic
		private fun refreshFrom(args: Array<Any?>): Any? {
			val model = args[0] as CloudConnectionModel
			val i = 2 % 2
			val step = branchCounter + 31
			branchParity = step % 128
			val parity = step % 2
			model.refreshState()
			val next = branchCounter + 19
			branchParity = next % 128
			val nextParity = next % 2
			return null
		}

		/**
		 * Same route as refreshOwner, with no counter updates of its own.
		 */
		@JvmStatic
		private fun requestRefresh(model: CloudConnectionModel) {
			dispatch(arrayOf<Any?>(model), 1912232057, -1912232057, System.currentTimeMillis().toInt())
		}

		/**
		 * Public way to make the model refresh its state. Both branches dispatch the same
		 * arguments, with the current time truncated to an Int as the last value.
		 */
		@JvmStatic
		fun refreshOwner(model: CloudConnectionModel) {
			val i = 2 % 2
			val step = branchCounter + 19
			branchParity = step % 128
			val parity = step % 2
			val args = arrayOf<Any?>(model)
			val now = System.currentTimeMillis()
			if (parity == 0) {
				dispatch(args, 1912232057, -1912232057, now.toInt())
				val unused = 2 / 0
			} else {
				dispatch(args, 1912232057, -1912232057, now.toInt())
			}
			val next = branchCounter + 103
			branchParity = next % 128
			val nextParity = next % 2
		}

		// Builds a short Latin-1 name from the encoded byte table
		@JvmStatic
		private fun decodeName(low: Byte, high: Byte, size: Short, out: Array<Any?>) {
			// The output has 1 - 3 * size bytes, and the first byte is low * 3 + 117. Each later
			// byte adds the next table entry, starting after index 3 - 2 * high. For example, size
			// -1 yields four bytes, with index running from 0 to 3.
			var value = low * 3 + 117
			val sizeFactor = size * 3
			var position = 3 - high * 2
			val table = encodedBytes
			val bytes = ByteArray(1 - sizeFactor)
			val last = 0 - sizeFactor
			var index: Int
			// When the table is null, last is added to the starting value instead.
			if (table == null) {
				index = 0
				value = last + value
			} else {
				index = 0
			}
			while (true) {
				bytes[index] = value.toByte()
				// The loop stops once the byte at index last is written, and the bytes are read as
				// ISO-8859-1 so that each byte maps to exactly one char.
				if (index == last) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				position++
				index++
				value += table[position]
			}
		}
	}
}
