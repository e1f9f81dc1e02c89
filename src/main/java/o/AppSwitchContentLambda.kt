/*
 * Supplies the body of a navigation destination drawn inside animated content: invoke passes the
 * scope, back stack entry, composer and flags to content, which shows the app-switch UI only while
 * the outer screen's state reports it visible. While a Compose trace is running, content first
 * builds a trace label with decodeChars. decodeChars turns keyChars into characters through three
 * methods fetched by reflection, looked up by numeric id and cached in ReflectionCache.
 * decodeBytes builds each method's name from encodedBytes. The companion counters stateA to stateD
 * are shared by all calls and are rewritten modulo 128 on each pass.
 */
package o

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Method
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import common.IndexHolder

/**
 * Extends Lambda with arity 4 so that the runtime arity matches the four parameters of Function4.
 */
internal class AppSwitchContentLambda(
	internal val outer: AppSwitchScreen
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
	
	companion object {
		private val encodedBytes = byteArrayOf()
		private val seed = 189
		private var stateA = 0
		private var stateB = 1
		private var stateC = 0
		private var stateD = 1
		private var keyChars = charArrayOf()
		private var keyLong = -5003825902747125549L
		
		// Decodes a string from keyChars through reflectively loaded helper methods.
		@JvmStatic
		private fun decodeChars(length: Int, offset: Int, keyChar: Char, result: Array<Any?>) {
			val zero = 2 % 2
			try {
				val holder = IndexHolder()
				// Holds one Long per output character, filled in the first loop and narrowed to
				// chars in the second.
				val temp = LongArray(length)
				holder.index = 0
				while (holder.index < length) {
					val next = stateA + 109
					stateB = next % 128
					val parity = next % 2
					// The index is read before the step method runs, because that call advances
					// holder.index, so temp[position] is the slot for the current character.
					val position = holder.index
					val encoded = keyChars[offset + holder.index]
					// Each reflected method is resolved only on its first use: the class comes
					// from ReflectionCache.loadClass and the name from decodeBytes, then the
					// Method is stored under its id so later iterations and calls reuse it.
					var charMethod = ReflectionCache.methods.get(2033456071)
					if (charMethod == null) {
						val idArg = (Process.myPid() shr 22) + 453
						val cpuTime = Process.getElapsedCpuTime()
						val clazz = ReflectionCache.loadClass(
							idArg,
							(if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 32,
							TextUtils.getOffsetBefore("", 0).toChar()
						) as Class<*>
						val bytes = encodedBytes
						val first = bytes[0]
						val size = bytes.size.toByte()
						val name = arrayOfNulls<Any>(1)
						decodeBytes(first.toShort(), first.toShort(), size.toInt(), name)
						charMethod = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(2033456071, charMethod)
					}
					val value = (charMethod as Method).invoke(null, encoded.code) as Long
					
					val index = holder.index.toLong()
					val key = keyLong
					var mixMethod = ReflectionCache.methods.get(498817154)
					if (mixMethod == null) {
						val idArg = 1342 - (ViewConfiguration.getScrollBarSize() shr 8)
						val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						val clazz = ReflectionCache.loadClass(
							idArg,
							(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4,
							View.combineMeasuredStates(0, 0).toChar()
						) as Class<*>
						val first = encodedBytes[0]
						val name = arrayOfNulls<Any>(1)
						decodeBytes(first.toShort(), first.toShort(), first.toInt(), name)
						mixMethod = clazz.getMethod(
							name[0] as String,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						ReflectionCache.methods.put(498817154, mixMethod)
					}
					// Mixes the per-character value with its index, keyLong and the code of
					// keyChar into the Long stored for that position.
					val mixed = (mixMethod as Method).invoke(null, value, index, key, keyChar.code) as Long
					temp[position] = mixed
					
					var stepMethod = ReflectionCache.methods.get(-2093452903)
					if (stepMethod == null) {
						val idArg = TextUtils.lastIndexOf("", '0', 0, 0) + 1054
						val sizeArg = (ViewConfiguration.getFadingEdgeLength() shr 16) + 27
						val packed = ExpandableListView.getPackedPositionForChild(0, 0)
						val clazz = ReflectionCache.loadClass(
							idArg,
							sizeArg,
							(63875 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
						) as Class<*>
						val first = encodedBytes[0]
						val name = arrayOfNulls<Any>(1)
						decodeBytes(first.toShort(), first.toShort(), (first + 1).toByte().toInt(), name)
						stepMethod = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-2093452903, stepMethod)
					}
					// Advances holder.index
					(stepMethod as Method).invoke(null, holder, holder)
				}
				
				// Narrowing keeps the low 16 bits, so a stored 65601 becomes 65601 - 65536 = 65 as
				// a char.
				val chars = CharArray(length)
				holder.index = 0
				while (holder.index < length) {
					val next = stateA + 27
					stateB = next % 128
					val parity = next % 2
					chars[holder.index] = temp[holder.index].toInt().toChar()
					var stepMethod = ReflectionCache.methods.get(-2093452903)
					if (stepMethod == null) {
						val idArg = (ViewConfiguration.getLongPressTimeout() shr 16) + 1053
						val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
						val clazz = ReflectionCache.loadClass(
							idArg,
							(if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 26,
							(KeyEvent.getModifierMetaStateMask().toByte() + 63877).toChar()
						) as Class<*>
						val first = encodedBytes[0]
						val name = arrayOfNulls<Any>(1)
						decodeBytes(first.toShort(), first.toShort(), (first + 1).toByte().toInt(), name)
						stepMethod = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(-2093452903, stepMethod)
					}
					(stepMethod as Method).invoke(null, holder, holder)
				}
				// The decoded string is returned through result[0] instead of a return value.
				result[0] = String(chars)
			} catch (e: Throwable) {
				// Reflective calls wrap thrown errors, so the cause is rethrown when present;
				// otherwise the error itself is rethrown.
				throw e.cause ?: e
			}
		}
		
		/**
		 * Builds length * 3 + 1 bytes. The first byte is 116 - keyOffset, and each later byte is
		 * the previous value minus encodedBytes[position]. Reading starts at position 4 - offset *
		 * 4, so an offset of 1 starts at index 0.
		 */
		@JvmStatic
		private fun decodeBytes(offset: Short, length: Short, keyOffset: Int, result: Array<Any?>) {
			var value = 116 - keyOffset
			val last = length * 3
			val source = encodedBytes
			var position = 4 - offset * 4
			val temp = ByteArray(last + 1)
			var i: Int
			if (source == null) {
				val start = position
				i = 0
				position++
				value = start + -last
			} else {
				i = 0
			}
			while (true) {
				temp[i] = value.toByte()
				// The loop exits only after writing index last, so every byte of temp is set. The
				// String(bytes, 0) constructor maps each byte to a char whose high byte is zero.
				if (i == last) {
					result[0] = java.lang.String(temp, 0).toString()
					return
				}
				i++
				val delta = -source[position]
				position++
				value += delta
			}
		}
	}
	
	/**
	 * Delegates all four arguments to content and only updates the shared counters around that
	 * call.
	 */
	override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, num: Int) {
		val zero = 2 % 2
		val next = stateD + 109
		stateC = next % 128
		val parity = next % 2
		content(animatedContentScope, navBackStackEntry, composer, num)
		if (parity != 0) {
			val length = 35 / 0
		}
		val after = stateD + 87
		stateC = after % 128
		val afterParity = after % 2
	}
	
	fun content(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry, composer: Composer, i: Int) {
		val zero = 2 % 2
		// The label is decoded only while tracing is active, so untraced recompositions skip the
		// reflective work.
		if (isTraceInProgress()) {
			val next = stateC + 47
			stateD = next % 128
			val label: Any?
			if (next % 2 == 0) {
				val length = ViewConfiguration.getMaximumFlingVelocity() / 83 + 3252
				val offset = ExpandableListView.getPackedPositionChild(0L) - 1
				val keyChar = (KeyEvent.getMaxKeyCode() / 5).toChar()
				val result = arrayOfNulls<Any>(1)
				decodeChars(length, offset, keyChar, result)
				label = result[0]
			} else {
				val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 173
				val offset = -1 - ExpandableListView.getPackedPositionChild(0L)
				val keyChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
				val result = arrayOfNulls<Any>(1)
				decodeChars(length, offset, keyChar, result)
				label = result[0]
			}
			// Opens a trace section under a fixed key, with i as the dirty flags and -1 as the
			// line.
			traceEventStart(2082275201, i, -1, (label as String).intern())
		}
		// Every path that opened a trace section closes it with traceEventEnd, including this
		// early return when the screen is hidden.
		if (!AppSwitchScreen.stateOf(outer).isVisible) {
			if (isTraceInProgress()) {
				traceEventEnd()
			}
			return
		}
		// The outer screen is marked as shown before its content is rendered.
		outer.markShown(true)
		// Draws the content with a changed-flags value of 0.
		AppSwitchContent.render(composer, 0)
		if (isTraceInProgress()) {
			traceEventEnd()
		}
		val after = stateD + 101
		stateC = after % 128
		if (after % 2 != 0) {
			throw NullPointerException()
		}
	}
	
}
