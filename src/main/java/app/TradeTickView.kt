/*
 * Shows one trade tick as a price text and a volume text, each colored by direction. Both
 * constructors inflate a data-binding layout into this view, getting the LayoutInflater through
 * getSystemService with a name that decodeString builds. The resulting binding is stored, and
 * bindItem reads it through getBinding, so inflation must finish before any binding call. The
 * companion's counters are static, so every instance and every method reads and writes the same
 * values. decodeString resolves its per-character steps by reflection, using method names built by
 * buildString, and keeps the found methods in ReflectionCache.
 */
package app
import o.TextDimens
import o.ItemChartAnalysisNewsKeywordBinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.trade.fcl.data.CommonUtil

import java.lang.reflect.Method

class TradeTickView : LinearLayout {

	/**
	 * Stays null until setBinding runs during inflation, and getBinding treats null as not
	 * initialized.
	 */
	@JvmField
	var binding: ItemChartAnalysisNewsKeywordBinding? = null

	/**
	 * Returns the stored binding, or throws UninitializedPropertyAccessException with an empty
	 * message if inflation has not stored one yet.
	 */
	private fun getBinding(): ItemChartAnalysisNewsKeywordBinding {
		val i = 2 % 2;
		var local = tempCounter
		val next = local + 73;
		stepCounter = next % 128;
		val parity = next % 2
		val back = binding
		if (back != null) {
			local += 117;
			stepCounter = local % 128;
			if (local % 2 != 0) {
				throw NullPointerException()
			}
			return back
		}
		throw UninitializedPropertyAccessException("")
	}

	/**
	 * Called only from inflateLayout in the shown code, right after DataBindingUtil.inflate
	 * returns.
	 */
	fun setBinding(back: ItemChartAnalysisNewsKeywordBinding) {
		val i = 2 % 2;
		val next = stepCounter + 77;
		tempCounter = next % 128;
		val parity = next % 2;
		binding = back;
		val after = stepCounter + 69;
		tempCounter = after % 128;
		if (after % 2 == 0) {
			val quotient = 91 / (after - after)
		}
	}

	/**
	 * Inflates at once, so the binding exists before the constructor returns.
	 */
	constructor(context: Context) : super(context) {
		inflateLayout()
	}

	/**
	 * Same as the single-argument constructor, but forwards attrs to LinearLayout so XML
	 * attributes are applied before inflation.
	 */
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		inflateLayout()
	}

	private fun inflateLayout() {
		val i = 2 % 2;
		val next = stepCounter + 91;
		tempCounter = next % 128;
		val parity = next % 2;
		val context = getContext()
		// The key is 52639 minus the top byte of the maximum drawing cache size, which is that
		// size shifted right by 24 bits.
		val key = 52639 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
		val chars = CharArray(0)
		var result = arrayOfNulls<Any>(1)
		// decodeString writes its result into result[0] instead of returning it.
		decodeString(key, chars, result)
		// The decoded name is cast to String and interned, and the returned service is then cast
		// to LayoutInflater.
		val systemService = context.getSystemService((result[0] as String).intern())
		// With attachToParent set to true, the layout root is added as a child of this
		// LinearLayout, and the returned binding is cast to the generated binding type.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(
			systemService as LayoutInflater,
			R.layout.item_chart_analysis_news_keyword,
			this as ViewGroup,
			true
		)
		setBinding(binding as ItemChartAnalysisNewsKeywordBinding)
		val after = tempCounter + 103
		stepCounter = after % 128
		val afterParity = after % 2
	}

	/**
	 * 아이템 바인딩
	 */
	fun bindItem(item: TradeTick?, prev: TradeTick?) {
		val i = 2 % 2
		// A null item leaves price and volume null, and both texts are then set to empty.
		var number = if (item != null) {
			val next = stepCounter + 65;
			tempCounter = next % 128;
			val parity = next % 2;
			item.price
		} else {
			null
		}
		var number2 = if (item != null) {
			val next = stepCounter + 107;
			tempCounter = next % 128;
			val parity = next % 2;
			item.volume
		} else {
			null
		}

		// A zero volume is replaced by the change in accumulated volume since prev, so accumulated
		// 1500 against a previous 1200 shows 300; with no prev, the zero stays and is formatted.
		if (number2 != null && number2.toLong() == 0L && item != null) {
			val next = stepCounter + 31;
			tempCounter = next % 128;
			val parity = next % 2;
			if (prev != null) {
				number2 = (item.accumulatedVolume - prev.accumulatedVolume)
			}
		}

		// Price goes through CommonUtil.formatPrice as a Double with the US_STANDARD format type.
		getBinding().priceText.setText(if (number != null) {
			CommonUtil.formatPrice(
				number.toDouble(),
				CommonUtil.PriceFormatType.US_STANDARD
			)
		} else {
			""
		})

		// Volume is formatted as a Long by CommonUtil.formatNumber.
		getBinding().volumeText.setText(if (number2 != null) {
			CommonUtil.formatNumber(
				number2.toLong()
			)
		} else {
			""
		})

		var fall = if (item != null) {
			val next = tempCounter + 33;
			stepCounter = next % 128;
			if (next % 2 != 0) {
				item.change
				throw NullPointerException()
			}
			item.change
		} else {
			null
		}

		// Price color is rise when change.isRise() holds, else fall when isFall() holds, else
		// flat; a null item or change gives flat.
		if (fall == null || !fall.isRise()) {
			var echo = if (item != null) {
				item.change
			} else {
				null
			}

			if (echo == null || !echo.isFall()) {
				getBinding().priceText.setTextColor(
					resources.getColor(
						R.color.flat
					)
				)
			} else {
				val next = tempCounter + 35;
				stepCounter = next % 128;
				if (next % 2 != 0) {
					getBinding().priceText.setTextColor(
						resources.getColor(
							R.color.fall
						)
					)

					val quotient = 91 / (next - next)
				} else {
					getBinding().priceText.setTextColor(
						resources.getColor(
							R.color.fall
						)
					)
				}
			}
		} else {
			val next = stepCounter + 57;
			tempCounter = next % 128;
			if (next % 2 == 0) {
				getBinding().priceText.setTextColor(
					resources.getColor(
						R.color.rise
					)
				)
				throw NullPointerException()
			}
			getBinding().priceText.setTextColor(
				resources.getColor(
					R.color.rise
				)
			)
		}

		var oi = if (item != null) {
			val next = tempCounter + 111;
			stepCounter = next % 128;
			val parity = next % 2;
			item.askBid
		} else {
			null
		}

		// askBid maps to a case number: BID is 1, ASK is 2, any other value is 0, and null is -1.
		val askBidCase = if (oi == null) {
			-1
		} else {
			when (oi) {
				AskBid.ASK -> 2
				AskBid.BID -> 1
				else -> 0
			}.apply {
				val next = stepCounter + 27;
				tempCounter = next % 128;
				val parity = next % 2
			}
		}

		// Case 1 (BID) colors the volume with rise, case 2 (ASK) with fall, and cases 0 and -1
		// with flat.
		when (askBidCase) {
			1 -> {
				getBinding().volumeText.setTextColor(
					resources.getColor(
						R.color.rise
					)
				)
			}
			2 -> {
				getBinding().volumeText.setTextColor(
					resources.getColor(
						R.color.fall
					)
				)
			}
			else -> {
				getBinding().volumeText.setTextColor(
					resources.getColor(
						R.color.flat
					)
				)
			}
		}

	}

	/**
	 * These fields are static, so all TradeTickView instances share them.
	 */
	companion object {
		/**
		 * buildString reads its byte increments from this array, and decodeString reads element 1
		 * to derive buildString's arguments.
		 */
		private val encodedBytes =
			byteArrayOf()
		private val decodeOffset = 101
		private val seed = -3917449149686585339L

		// Control-flow counters
		private var progressIndex: Int = 0
		private var progressToken: Int = 1
		private var stepCounter: Int = 0
		private var tempCounter: Int = 1

		/**
		 * Decodes an obfuscated string, running each character through
		 * cipher steps that are resolved by reflection and cached.
		 */
		private fun decodeString(
			key: Int,
			chars: CharArray,
			out: Array<Any?>
		) {
			val i = 2 % 2
			val textDimens = TextDimens()
			textDimens.key = key
			// decoded holds one Long per input char; the first loop fills it and the second turns
			// it into chars.
			val length = chars.size
			val decoded = LongArray(length)
			textDimens.index = 0
			while (textDimens.index < chars.size) {
				val next = progressIndex + 5;
				progressToken = next % 128;
				// The parity of progressIndex + 5 picks how the reflective result is combined with
				// seed: AND with a quotient in one branch, XOR with a mixed constant in the other.
				if (next % 2 == 0) {
					val position = textDimens.index
					val c = chars[textDimens.index]
					val value = try {
						// On a cache miss, the class comes from ReflectionCache.loadClass with
						// arguments computed from platform calls, the method name comes from
						// buildString, and the Method is cached under the same key so later
						// characters skip the lookup.
						var method = ReflectionCache.methods.get(570271308)
						if (method == null) {
							val loaded = ReflectionCache.loadClass(
								998 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
								51 - Drawable.resolveOpacity(0, 0),
								((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 64611).toChar()
							) as Class<*>
							val first = encodedBytes[1]
							val second = (first - 1).toByte()
							val name = arrayOfNulls<Any>(1)
							buildString(first.toShort(), second.toShort(), second.toInt(), name)
							// The Method is static with signature (int, Object, Object) and is
							// invoked with a null receiver, the char code, and textDimens twice.
							method = loaded.getMethod(
								name[0] as String,
								Int::class.javaPrimitiveType,
								Any::class.java,
								Any::class.java
							)
							ReflectionCache.methods.put(570271308, method)
						}
						(method as Method).invoke(null, c.code, textDimens, textDimens) as Long
					} catch (e: Throwable) {
						// Rethrows the cause of the reflective failure when there is one, so
						// callers see the invoked method's own exception and not the reflection
						// wrapper.
						throw e.cause ?: e
					}
					decoded[position] = value and (seed / 8640029887697590032L);
					// The loop body never changes textDimens.index, so the loop ends only if this
					// two-argument call moves the index forward.
					try {
						var method = ReflectionCache.methods.get(801759352)
						if (method == null) {
							val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
							val loaded = ReflectionCache.loadClass(
								(if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1292,
								4 - TextUtils.indexOf("", "", 0, 0),
								(22756 - TextUtils.indexOf("", '0', 0)).toChar()
							) as Class<*>
							val first = (encodedBytes[1] - 1).toByte()
							val second = first
							val name = arrayOfNulls<Any>(1)
							buildString(first.toShort(), second.toShort(), second.toInt(), name)
							method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methods.put(801759352, method)
						}
						(method as Method).invoke(null, textDimens, textDimens)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				} else {
					val position = textDimens.index
					val c = chars[textDimens.index]
					val value = try {
						var method = ReflectionCache.methods.get(570271308)
						if (method == null) {
							val base = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 998
							val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							val loaded = ReflectionCache.loadClass(
								base,
								51 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
								(64611 - View.combineMeasuredStates(0, 0)).toChar()
							) as Class<*>
							val first = encodedBytes[1]
							val second = (first - 1).toByte()
							val name = arrayOfNulls<Any>(1)
							buildString(first.toShort(), second.toShort(), second.toInt(), name)
							method = loaded.getMethod(
								name[0] as String,
								Int::class.javaPrimitiveType,
								Any::class.java,
								Any::class.java
							)
							ReflectionCache.methods.put(570271308, method)
						}
						(method as Method).invoke(null, c.code, textDimens, textDimens) as Long
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					decoded[position] = value xor (seed xor 0x77e78d67f0f91710L);
					try {
						var method = ReflectionCache.methods.get(801759352)
						if (method == null) {
							val loaded = ReflectionCache.loadClass(
								View.MeasureSpec.getSize(0) + 1293,
								(ViewConfiguration.getLongPressTimeout() shr 16) + 4,
								(KeyEvent.getDeadChar(0, 0) + 22757).toChar()
							) as Class<*>
							val first = (encodedBytes[1] - 1).toByte()
							val second = first
							val name = arrayOfNulls<Any>(1)
							buildString(first.toShort(), second.toShort(), second.toInt(), name)
							method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methods.put(801759352, method)
						}
						(method as Method).invoke(null, textDimens, textDimens)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
			}
			// Second pass: the index is reset to 0, and each Long keeps only its low 16 bits
			// through toInt().toChar().
			val tmp = CharArray(length)
			textDimens.index = 0
			while (textDimens.index < chars.size) {
				val next = progressIndex + 117;
				progressToken = next % 128;
				val parity = next % 2
				tmp[textDimens.index] =
					decoded[textDimens.index].toInt().toChar()
				// Again the index moves only through this reflective call, which decides when this
				// loop stops.
				try {
					var method = ReflectionCache.methods.get(801759352)
					if (method == null) {
						val loaded = ReflectionCache.loadClass(
							TextUtils.lastIndexOf("", '0', 0) + 1294,
							4 - (ViewConfiguration.getLongPressTimeout() shr 16),
							(22757 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
						) as Class<*>
						val first = (encodedBytes[1] - 1).toByte()
						val second = first
						val name = arrayOfNulls<Any>(1)
						buildString(first.toShort(), second.toShort(), second.toInt(), name)
						method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(801759352, method)
					}
					(method as Method).invoke(null, textDimens, textDimens)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// The output goes through out[0], matching how inflateLayout reads result[0].
			out[0] = String(tmp)
		}

		/**
		 * Builds count * 2 + 1 bytes, so count 1 gives 3 bytes and reads two increments from
		 * source.
		 */
		private fun buildString(
			first: Short,
			second: Short,
			count: Int,
			out: Array<Any?>
		) {
			// The read position starts at 3 - second * 3 and is incremented before each read, so
			// the reads cover the next count * 2 entries.
			var position = 3 - second * 3
			val source = encodedBytes
			// Each byte after the first equals the previous value plus the next source entry, and
			// toByte keeps only the low 8 bits.
			var value = 109 - first * 4
			val last = count * 2
			val bytes = ByteArray(last + 1)
			var index = 0
			while (true) {
				position++
				bytes[index] = value.toByte()
				if (index == last) {
					// Decoding as ISO-8859-1 maps each byte to exactly one char, so the string
					// length equals the byte count.
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				index++
				value += source[position]
			}
		}
	}

}
