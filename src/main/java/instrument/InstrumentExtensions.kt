/*
 * Extension functions on Instrument that pick display names, symbols, labels and category flags.
 * They branch on the concrete subtype and, for StockItem, on exchange country, the overseas flag
 * and market. Several labels also depend on feature flags from SettingsProvider and on whether the
 * screen width in pixels exceeds 320 dp, read through ContextProvider. The KOSDAQ suffix functions
 * get their text from decryptString. It decodes encryptedChars through three methods that are
 * looked up reflectively and cached in ReflectionCache, and methodName builds their names from
 * nameBytes. That cache is the only state kept between calls; every label is recomputed each time.
 */
package instrument

import common.DimensionUtils

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType
import com.torlavia.stockplus.util.detail.history.DetailHistoryType

import java.lang.reflect.Method
import kotlin.math.sign
import o.DecryptState
import o.ReflectionCache

/**
 * Byte table that methodName reads when it builds a name longer than one character; its size also
 * feeds the name arguments of the second reflective lookup in decryptString.
 */
private val nameBytes = byteArrayOf()
/**
 * Source characters for decryptString; the offset plus each position must stay within this array,
 * or the read throws.
 */
private val encryptedChars = charArrayOf('\ubd3a')
/**
 * Passed unchanged as the third argument to the reflective mixing method for every decoded
 * character.
 */
private const val DECRYPT_KEY = -6891367576711427941L

@Suppress("NOTHING_TO_INLINE")
inline fun Instrument.displayName(): String? = when (this) {
	is StockItem -> if (ExchangeCountry.KOREA == this.exchangeCountry()) {
		if (isOverseas) "" else ""
	} else {
		if (isOverseas) "" + foreignName + "" else "" + foreignName + ""
	}
	is ForexItem -> ""
	is CrixMaster -> ""
	is IndexItem -> ""
	is FutureItem -> if (this.exchangeCountry() == ExchangeCountry.KOREA) {
		""
	} else {
		"" + this.exchangeCountry().countryName + ""
	}
	else -> null
}

@Suppress("NOTHING_TO_INLINE")
inline fun Instrument.displayNameSafe(): String? = displayName()

@Suppress("NOTHING_TO_INLINE")
inline fun Instrument.displaySymbol(): String? = when (this) {
	is StockItem -> symbol()
	is ForexItem -> symbol()
	is CrixMaster -> code()
	is IndexItem -> symbol()
	is FutureItem -> symbol()
	else -> null
}

/**
 * Futures prefer chartKey and fall back to symbol() when it is null; every type other than futures
 * and CrixMaster uses symbol().
 */
fun Instrument.exchangeLabel(): String = when (this) {
	is FutureItem -> chartKey ?: symbol()
	is CrixMaster -> "" + marketCode
	else -> symbol()
}

@Suppress("NOTHING_TO_INLINE")
inline fun Instrument.nameWithCountry(): String = when (this) {
	is FutureItem -> {
		// A non-null representativeName replaces name() as the base of the label.
		val symbolName = representativeName?.let { it + "" } ?: name()
		val countryName = if (this.exchangeCountry() == ExchangeCountry.KOREA) "" else this.exchangeCountry().countryName

		symbolName + "" + countryName + ""
	}
	else -> name()
}

/**
 * When the detailed-label flag is off, only CrixMaster gets text (its title).
 */
fun Instrument.iconSizeLabel(): String =
	if (SettingsProvider.featureFlag().isDetailedLabelEnabled()) {
		when (this) {
			is StockItem -> if (ExchangeCountry.KOREA == this.exchangeCountry()) {
				if (isOverseas) {
					"${symbol()}${emptyString()}"
				} else {
					"${symbol().substring(1, symbol().length)}${koreanSuffix()}"
				}
			} else if (ExchangeCountry.USA == this.exchangeCountry()) {
				if (isOverseas) {
					"$ticker${emptyString()}"
				} else {
					// Non-overseas USA stocks show ticker plus market suffix only under
					// NAME_PLUS_TICKER; any other setting shows the market's koreanName alone.
					if (SettingsProvider.featureFlag().usaStockTickerType() == UsaStockTickerType.NAME_PLUS_TICKER) {
						"$ticker${koreanSuffix()}"
					} else {
						this.market().koreanName
					}
				}
			} else {
				if (isOverseas) {
					if (symbol().contains("")) {
						"${symbol().split("")[1]}${emptyString()}"
					} else if (symbol().contains("")) {
						"${symbol().split("")[1]}${emptyString()}"
					} else {
						// Copying symbolPrefix to a local lets the null check smart-cast it; a
						// matching prefix is stripped, so prefix "X" on symbol "XAB" gives "AB".
						val prefix = symbolPrefix
						val s = if (prefix != null) {
							(if (symbol().startsWith(prefix)) {
								symbol().substring(prefix.length, symbol().length)
							} else {
								symbol()
							}) ?: fallbackSymbol
						} else {
							fallbackSymbol
						}
						"$s${emptyString()}"
					}

				} else {
					if (symbol().contains("")) {
						symbol().split("")[1]
					} else {
						val prefix = symbolPrefix
						val s: String? = if (prefix != null) {
							if (symbol().startsWith(prefix)) {
								symbol().substring(prefix.length, symbol().length)
							} else {
								symbol()
							}
						} else {
							// Without a prefix, s stays null and the label falls back to
							// fallbackSymbol.
							null
						}

						s ?: fallbackSymbol
					}
				}
			}

			is ForexItem -> {
				""
			}
			is FutureItem -> "${symbol()} ${notIndexSuffix()}"

			is CrixMaster -> {
				// Chooses the suffix by screen width, the same 320 dp test used by koreanSuffix
				// and emptyString.
				val subName = if (ContextProvider.context().resources.displayMetrics.widthPixels > DimensionUtils.dpToPx(320.0f)) "" else ""
				"${this.title}$subName"
			}
			is IndexItem -> {
				val subName = if (ContextProvider.context().resources.displayMetrics.widthPixels > DimensionUtils.dpToPx(320.0f)) "" else ""

				"${symbol()}$subName"
			}
			else -> ""
		}
	} else {
		when (this) {
			is CrixMaster -> this.title
			else -> ""
		}
	}

fun Instrument.internedName(): String {
	var label = ""
	// runCatching turns any exception from the settings lookup into false, so the label then stays
	// empty.
	val kosdaqMarkEnabled = runCatching { SettingsProvider.featureFlag().isKosdaqMarkEnabled() }.getOrDefault(false)
	if (kosdaqMarkEnabled && this is StockItem) {
		if (Market.KOSDAQ == market()) {
			val out = arrayOfNulls<Any>(1)
			// decryptString reports its result only through out[0], so out needs one slot and is
			// read right after the call.
			decryptString(
				TextUtils.indexOf("", "", 0, 0) + 1,
				KeyEvent.normalizeMetaState(0),
				(TextUtils.indexOf("", "", 0) + 15706).toChar(),
				out
			)
			label = (out[0] as String).intern()
		}
	}
	return label
}

fun Instrument.nameWithKosdaqMark(): String {
	// Unlike internedName, this also requires a non-overseas stock listed in Korea before the
	// suffix is appended.
	val kosdaqMarkEnabled = runCatching { SettingsProvider.featureFlag().isKosdaqMarkEnabled() }.getOrDefault(false)
	if (kosdaqMarkEnabled && this is StockItem && !this.isOverseas && Market.KOSDAQ == market() &&
		exchangeCountry() == ExchangeCountry.KOREA
	) {
		val name = this.name()
		val out = arrayOfNulls<Any>(1)
		decryptString(
			-TextUtils.indexOf("", '0', 0, 0),
			ViewConfiguration.getEdgeSlop() shr 16,
			(KeyEvent.getModifierMetaStateMask().toByte() + 15707).toChar(),
			out
		)
		return name + (out[0] as String).intern()
	}
	return this.name()
}

fun StockItem.displayLabelForStock(): String {
	// A null shortName returns an empty string before any market check.
	val base = this.shortName ?: return ""
	if (exchangeCountry() == ExchangeCountry.KOREA) {
		if (market() == Market.KOSDAQ) {
			// The flag is read without runCatching here, so an exception from settings reaches the
			// caller.
			if (SettingsProvider.featureFlag().isKosdaqMarkEnabled() && !this.isOverseas) {
				val out = arrayOfNulls<Any>(1)
				decryptString(
					-ExpandableListView.getPackedPositionForChild(0, 0).sign,
					android.os.Process.myTid() shr 22,
					(15706 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
					out
				)
				return base + (out[0] as String).intern()
			}
		}
	}
	return base
}

fun Instrument.isKoreaOrUsaStock(): Boolean = when (this) {
	is StockItem -> !this.isOverseas && (this.exchangeCountry() == ExchangeCountry.KOREA || ExchangeCountry.USA == this.exchangeCountry())
	else -> false
}

/**
 * Stocks qualify when overseas or listed in Korea or the USA; forex and futures always qualify.
 */
fun Instrument.needsPrefix(): Boolean = when (this) {
	is StockItem -> if (this.isOverseas || ExchangeCountry.KOREA == this.exchangeCountry() || ExchangeCountry.USA == this.exchangeCountry()) {
		true
	} else {
		false
	}
	is ForexItem -> true
	is FutureItem -> true
	else -> false
}

/**
 * Maps the instrument to a DetailHistoryType value; overseas stocks, IndexItem and unknown types
 * all get INVALID.
 */
private fun Instrument.details(): Int = when (this) {
	is StockItem -> if (this.isOverseas) {
		DetailHistoryType.INVALID.value
	} else {
		when (this.exchangeCountry()) {
			ExchangeCountry.SHANGHAI -> DetailHistoryType.SHANGHAI.value
			ExchangeCountry.HONGKONG -> DetailHistoryType.HONGKONG.value
			ExchangeCountry.USA -> DetailHistoryType.USA.value
			else -> DetailHistoryType.COUNTRY.value
		}
	}
	is ForexItem -> DetailHistoryType.FOREX.value
	is CrixMaster -> DetailHistoryType.Crix.value
	is FutureItem -> DetailHistoryType.Future.value
	else -> DetailHistoryType.INVALID.value
}

/**
 * Public access to the private mapping in details.
 */
fun Instrument.details2(): Int {
	return this.details()
}

fun StockItem.hasListedTypeCode(): Boolean = listOf("", "").any { it.equals(typeCode, true) }

/**
 * True for CrixMaster and for any non-overseas stock whatever its country.
 */
fun Instrument.isCrix(): Boolean = this is CrixMaster || (this is StockItem && !this.isOverseas)
fun Instrument?.isDomestic() = this is StockItem && !this.isOverseas && (ExchangeCountry.KOREA == exchangeCountry() || ExchangeCountry.USA == exchangeCountry())

/**
 * Because && binds tighter than ||, CrixMaster qualifies on its own, without the stock checks.
 */
fun Instrument.isStockOrCrix(): Boolean = this is StockItem && !this.isOverseas && !this.isRestricted && (ExchangeCountry.KOREA == exchangeCountry() || ExchangeCountry.USA == exchangeCountry()) || this is CrixMaster

fun Instrument.isNotIndex(): Boolean = this !is IndexItem

inline fun Instrument.countryOf(): ExchangeCountry = when (this) {
	is StockItem -> this.exchangeCountry()
	is ForexItem -> ExchangeCountry.UNKNOWN
	is CrixMaster -> ExchangeCountry.UNKNOWN
	is FutureItem -> this.exchangeCountry()
	else -> ExchangeCountry.UNKNOWN
}

/**
 * On wide screens returns a space followed by the market's koreanName, so a label reads as ticker,
 * space, market.
 */
private fun StockItem.koreanSuffix(): String = if (ContextProvider.context().resources.displayMetrics.widthPixels > DimensionUtils.dpToPx(320.0f)) {
	" ${market().koreanName}"
} else {
	""
}

private fun FutureItem.notIndexSuffix(): String = if (ContextProvider.context().resources.displayMetrics.widthPixels > DimensionUtils.dpToPx(320.0f)) {
	when {
		subLabel == "" -> ""
		else -> subLabel ?: ""
	}
} else {
	""
}

private fun emptyString() = if (ContextProvider.context().resources.displayMetrics.widthPixels > DimensionUtils.dpToPx(320.0f)) {
	""
} else {
	""
}

// Decodes characters of encryptedChars through methods that are looked up reflectively and cached.
private fun decryptString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
	// Nothing in either loop increments state.index other than the reflective call that ends each
	// pass, so that call is what moves the loops forward.
	val state = DecryptState()
	val decoded = LongArray(length)
	state.index = 0
	while (state.index < length) {
		val position = state.index
		// offset shifts the window into encryptedChars; offset + length must not exceed its size.
		val encrypted = encryptedChars[offset + state.index]
		val charValue: Long = try {
			// Each reflective method is cached under a fixed key; on a miss the owner class is
			// loaded, the name built and the method stored, so later calls skip the lookup.
			var method = ReflectionCache.methods[2033456071]
			if (method == null) {
				val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				val minVolume = AudioTrack.getMinVolume()
				val owner = ReflectionCache.loadClass(
					454 - globalActionKeyTimeout.sign,
					32 - ImageFormat.getBitsPerPixel(0),
					(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
				) as Class<*>
				val name = arrayOfNulls<Any>(1)
				methodName(0, 0, 0, name)
				method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
				ReflectionCache.methods[2033456071] = method
			}
			(method as Method).invoke(null, encrypted.code) as Long
		} catch (e: Throwable) {
			// Method.invoke wraps the callee's exception in InvocationTargetException; rethrowing
			// the cause surfaces the original error.
			throw e.cause ?: e
		}
		val index = state.index.toLong()
		// Combines the character value, its position, DECRYPT_KEY and the caller's key into one
		// Long.
		val mixed: Long = try {
			var method = ReflectionCache.methods[498817154]
			if (method == null) {
				val owner = ReflectionCache.loadClass(
					1342 - (ViewConfiguration.getLongPressTimeout() shr 16),
					4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
					(TextUtils.indexOf("", '0') + 1).toChar()
				) as Class<*>
				val size = nameBytes.size.toByte()
				val name = arrayOfNulls<Any>(1)
				methodName(0, size.toInt(), (size - 4).toByte(), name)
				method = owner.getMethod(
					name[0] as String,
					Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType,
					Int::class.javaPrimitiveType
				)
				ReflectionCache.methods[498817154] = method
			}
			(method as Method).invoke(null, charValue, index, DECRYPT_KEY, key.code) as Long
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
		// Written at the position captured before the advance call, so a change to state.index
		// cannot shift the slot.
		decoded[position] = mixed
		try {
			var method = ReflectionCache.methods[-2093452903]
			if (method == null) {
				val owner = ReflectionCache.loadClass(
					TextUtils.lastIndexOf("", '0', 0) + 1054,
					(ViewConfiguration.getTouchSlop() shr 8) + 27,
					(SystemClock.elapsedRealtime().sign + 63875).toChar()
				) as Class<*>
				val name = arrayOfNulls<Any>(1)
				methodName(0, 3, 0, name)
				method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
				ReflectionCache.methods[-2093452903] = method
			}
			(method as Method).invoke(null, state, state)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}
	val chars = CharArray(length)
	state.index = 0
	while (state.index < length) {
		// Narrowing Long to Int to Char keeps only the low 16 bits of each decoded value.
		chars[state.index] = decoded[state.index].toInt().toChar()
		try {
			// Shares the cache key with the first loop's advance method, so whichever loop
			// resolves it first serves both.
			var method = ReflectionCache.methods[-2093452903]
			if (method == null) {
				val owner = ReflectionCache.loadClass(
					1053 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
					TextUtils.indexOf("", "", 0) + 27,
					(View.MeasureSpec.getSize(0) + 63876).toChar()
				) as Class<*>
				val name = arrayOfNulls<Any>(1)
				methodName(0, 3, 0, name)
				method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
				ReflectionCache.methods[-2093452903] = method
			}
			(method as Method).invoke(null, state, state)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}
	out[0] = String(chars)
}

// Builds the name of a reflectively called method from nameBytes.
private fun methodName(first: Byte, base: Int, last: Byte, out: Array<Any?>) {
	// Result length is 1 - 4 * first; every call here passes first = 0, giving a one-byte result.
	val scaled = first * 4
	// With first = 0, end is 0, so the loop stores base + 112 and returns before reading
	// nameBytes; base 3 yields code 115.
	var current = base + 112
	// Starting index into nameBytes: 4 - 4 * last, e.g. last = 0 gives 4.
	var source = 4 - last * 4
	val result = ByteArray(1 - scaled)
	val end = 0 - scaled
	var position = 0
	while (true) {
		result[position] = current.toByte()
		if (position == end) {
			// Masking with 0xff maps each byte to a character code from 0 to 255 instead of a
			// negative value.
			out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
			return
		}
		position++
		current = -nameBytes[source] + current
		source++
	}
}
