/*
 * Sends web navigation out of the WebView. Both shouldOverrideUrlLoading overloads build an Intent
 * whose action comes from decodeString and whose data is the requested URL, start it through the
 * listener activity, and return true so the WebView does not load the page itself. decodeString
 * turns a char array into a string by calling two methods found by reflection and cached in
 * DynamicLoader.methodCache under fixed integer keys. decodeName builds those methods' names from
 * methodNameBytes. The companion counters are shared static state, rewritten on each call and kept
 * within 0..127 by the modulo.
 */
package app

import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.reflect.Method
import o.DecodeState
import o.DynamicLoader
import common.ErrorLogger

/**
 * Keeps the hosting WebViewActivity only to start activities from it.
 */
class ExternalLinkWebViewClient internal constructor(private val listener: WebViewActivity) : WebViewClient() {

	override fun shouldOverrideUrlLoading(
		view: WebView,
		request: WebResourceRequest
	): Boolean {
		val step = 2 % 2
		try {
			// View.getDefaultSize(0, 0) returns 0, because a measure spec of 0 has UNSPECIFIED
			// mode and size 0, so the seed is 27397.
			val seed = View.getDefaultSize(0, 0) + 27397
			val encoded = charArrayOf()
			val decoded = arrayOfNulls<Any>(1)
			decodeString(seed, encoded, decoded)
			val link = (decoded[0] as String).intern()
			val uri = request.url
			val intent = Intent(link, uri)
			listener.startActivity(intent)
		} catch (ex: Exception) {
			// Any failure here, such as an exception rethrown by decodeString or no activity
			// matching the Intent, is logged, and the URL is still reported as handled.
			ErrorLogger.log(ex)
		}
		val tick = linkTick + 61
		linkTock = tick % 128
		val parity = tick % 2
		return true
	}

	@Deprecated("Deprecated in Java")
	override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
		val step = 2 % 2
		try {
			val threadTime = SystemClock.currentThreadTimeMillis()
			// A thread time of 0 or more maps to 1, giving a seed of 27397, the same as the other
			// overload.
			val seed = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 27396
			val encoded = charArrayOf()
			val decoded = arrayOfNulls<Any>(1)
			decodeString(seed, encoded, decoded)
			val link = (decoded[0] as String).intern()
			// Uri.parse accepts the string without validating it.
			val uri = Uri.parse(url)
			val intent = Intent(link, uri)
			listener.startActivity(intent)
		} catch (ex: Exception) {
			ErrorLogger.log(ex)
			val tick = linkTock + 101
			linkTick = tick % 128
			val parity = tick % 2
			return true
		}
		val tick = linkTock + 117
		linkTick = tick % 128
		val parity = tick % 2
		val nextTick = linkTock + 101
		linkTick = nextTick % 128
		val nextParity = nextTick % 2
		return true
	}

	private companion object {
		private val methodNameBytes = byteArrayOf()
		private const val NAME_SEED = 26
		private var decodeTick = 0
		private var decodeTock = 1
		private var linkTick = 0
		private var linkTock = 1
		private var xorSeed = 4134603689093078977L

		// Decodes chars into a string via transform/advance methods that are resolved by reflection and cached.
		private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
			val step = 2 % 2
			// DecodeState carries the seed and the position used by both reflective calls. Each
			// loop ends only once position reaches chars.size, so it relies on the advance method
			// moving position forward.
			val state = DecodeState()
			state.seed = seed
			val length = chars.size
			val values = LongArray(length)
			state.position = 0
			val tick = decodeTock + 119
			decodeTick = tick % 128
			val parity = tick % 2
			lateinit var failure: Throwable
			// In the first pass, the transform method maps each char code to a long, which is
			// masked and stored in values.
			while (true) {
				if (state.position >= chars.size) {
					val result = CharArray(length)
					state.position = 0
					// In the second pass, position is reset to 0, and each stored long is narrowed
					// to a char while the advance method walks the array again.
					while (true) {
						if (state.position >= chars.size) {
							out[0] = String(result)
							return
						}
						val innerTick = decodeTick + 57
						decodeTock = innerTick % 128
						val innerParity = innerTick % 2
						result[state.position] = values[state.position].toInt().toChar()
						try {
							val args = arrayOf<Any?>(state, state)
							// The advance method is resolved once and cached under 801759352, and
							// both passes then reuse it.
							var advance = DynamicLoader.methodCache.get(801759352)
							if (advance == null) {
								val pointLength = PointF.length(0.0f, 0.0f)
								val friction = ViewConfiguration.getScrollFriction()
								// PointF.length(0, 0) is 0 and the default scroll friction is
								// positive, so the first two arguments are 1293 and 4.
								val loaded = DynamicLoader.loadClass(
									1293 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
									5 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
									(View.resolveSize(0, 0) + 22757).toChar()
								) as Class<*>
								val first = methodNameBytes[0]
								val shifted = (first - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeName(shifted.toInt(), shifted.toShort(), first.toShort(), name)
								advance = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
								DynamicLoader.methodCache.put(801759352, advance)
							}
							(advance as Method).invoke(null, *args)
						} catch (e: Throwable) {
							// Any reflection error, or an error from the invoked method, stops
							// decoding. The throwable is rethrown after the loop.
							failure = e
							break
						}
					}
					break
				}
				val stepTick = decodeTock + 67
				decodeTick = stepTick % 128
				val stepParity = stepTick % 2
				val index = state.position
				val ch = chars[state.position]
				val transformed: Long = try {
					val args = arrayOfNulls<Any>(3)
					args[2] = state
					args[1] = state
					args[0] = ch.code
					var transform = DynamicLoader.methodCache.get(570271308)
					if (transform == null) {
						val loaded = DynamicLoader.loadClass(
							998 - TextUtils.getCapsMode("", 0, 0),
							51 - Gravity.getAbsoluteGravity(0, 0),
							(TextUtils.getOffsetAfter("", 0) + 64611).toChar()
						) as Class<*>
						val shifted = (methodNameBytes[0] - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(shifted.toInt(), shifted.toShort(), shifted.toShort(), name)
						transform = loaded.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
						DynamicLoader.methodCache.put(570271308, transform)
					}
					(transform as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					failure = e
					break
				}
				// The result is masked with xorSeed combined with a fixed constant; xorSeed itself
				// is not changed here.
				values[index] = transformed xor (xorSeed xor 0x77e78d67f0f91710L)
				try {
					val args = arrayOf<Any?>(state, state)
					var advance = DynamicLoader.methodCache.get(801759352)
					if (advance == null) {
						val loaded = DynamicLoader.loadClass(
							1292 - KeyEvent.getModifierMetaStateMask().toByte(),
							View.combineMeasuredStates(0, 0) + 4,
							(22757 - View.combineMeasuredStates(0, 0)).toChar()
						) as Class<*>
						val first = methodNameBytes[0]
						val shifted = (first - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(shifted.toInt(), shifted.toShort(), first.toShort(), name)
						advance = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
						DynamicLoader.methodCache.put(801759352, advance)
					}
					(advance as Method).invoke(null, *args)
					continue
				} catch (e: Throwable) {
					failure = e
				}
				break
			}
			// Method.invoke wraps errors from the called method in InvocationTargetException, so
			// the underlying cause is thrown when there is one.
			val cause = failure.cause
			if (cause != null) {
				throw cause
			}
			throw failure
		}

		// Builds a reflective method name from methodNameBytes.
		private fun decodeName(seed: Int, offset: Short, start: Short, out: Array<Any?>) {
			val bytes = methodNameBytes
			// The first byte is start * 4 + 105. Each later byte is the previous byte minus the
			// next entry of methodNameBytes, reading from index 4 - 2 * offset. For seed -2, size
			// is 7.
			var value = start * 4 + 105
			var cursor = 3 - offset * 2
			val size = 1 - seed * 3
			val result = ByteArray(size)
			var index: Int
			if (bytes == null) {
				index = 0
				value = cursor + -size
			} else {
				index = 0
			}
			while (true) {
				result[index] = value.toByte()
				if (++index == size) {
					// This String constructor sets each char's high byte to 0, so each byte
					// becomes one char in the range 0..255.
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				cursor++
				value += -bytes[cursor]
			}
		}
	}

}
