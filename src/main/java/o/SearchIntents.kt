/*
 * Fills one trade row's view holder from a TradingSpecItem: it shows the date, side, price,
 * quantity and amount, then formats and colours the row differently depending on the side. The
 * side is compared against a string that decodeString builds at runtime. On a match, the return
 * rate and return price are shown, coloured by the Change derived from returnPrice, and the side
 * is coloured as FALL. Otherwise the return block is hidden and the side is coloured as RISE.
 * decodeString works through two reflective helpers that are looked up once, cached in
 * ReflectionCache.methods, and share a DecodeState with the loop.
 */
package o

import common.ChangeColors

import common.ErrorLogger

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.user.TradingSpecItem
import java.lang.reflect.Method
import java.text.ParseException

class SearchIntents(searchMessage: View) : BindingViewHolder2<SearchItemViewHolder>(searchMessage) {
    fun bind(searchUiStateUpdates: TradingSpecItem) {
        val SearchApiResult = getBinding()
        // The binding may be null, and then nothing in the row is updated.
        SearchApiResult?.let { searchItemViewHolder ->
            try {
                // The raw date is parsed and then reformatted. If parsing fails, the
                // ParseException is logged and the date text keeps whatever value it already had.
                searchItemViewHolder.dateText.text = DateFormatter.formatDate(
                    DateFormatter.parseDate(searchUiStateUpdates.date), "")
            } catch (SearchLoadResult: ParseException) {
                ErrorLogger.log(SearchLoadResult)
            }
            searchItemViewHolder.sideText.text = searchUiStateUpdates.sideName
            // All the money and count fields are formatted with zero fraction digits.
            searchItemViewHolder.priceText.text = NumberFormatter.format(searchUiStateUpdates.price, 0)
            searchItemViewHolder.quantityText.text = NumberFormatter.format(searchUiStateUpdates.quentity, 0) + ""
            // The amount is derived here rather than read from the item, for example price 1500
            // and quentity 10 give 15000.
            searchItemViewHolder.amountText.text = NumberFormatter.format(
                searchUiStateUpdates.price * searchUiStateUpdates.quentity, 0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            if (searchUiStateUpdates.side == decodeString(
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 178,
                    1 - TextUtils.lastIndexOf("", '0'),
                    false,
                    View.combineMeasuredStates(0, 0) + 4,
                    charArrayOf()
                ).intern()) {
                // Both branches set the visibility and the side colour, so a recycled holder never
                // keeps the state left by a previous row.
                searchItemViewHolder.returnContainer.visibility = View.VISIBLE
                searchItemViewHolder.returnRateText.text = "${NumberFormatter.format(searchUiStateUpdates.returnRate, 2)}%"
                searchItemViewHolder.returnPriceText.text = NumberFormatter.format(
                    searchUiStateUpdates.returnPrice, 0)
                // A single Change value drives the colour of both the rate and the price, so the
                // two always match.
                val SearchLoadResult = Change.of(searchUiStateUpdates.returnPrice)
                searchItemViewHolder.returnRateText.setTextColor(ContextCompat.getColor(itemView.context, ChangeColors.colorRes(SearchLoadResult)))
                searchItemViewHolder.returnPriceText.setTextColor(ContextCompat.getColor(itemView.context, ChangeColors.colorRes(SearchLoadResult)))
                searchItemViewHolder.sideText.setTextColor(ContextCompat.getColor(itemView.context, ChangeColors.colorRes(Change.FALL)))
            } else {
                searchItemViewHolder.returnContainer.visibility = View.GONE
                searchItemViewHolder.sideText.setTextColor(ContextCompat.getColor(itemView.context, ChangeColors.colorRes(Change.RISE)))
            }
        }
    }

    companion object {
        /**
         * Supplies the byte deltas that decodeName adds after its first byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Passed as the second argument to the reflective per-character mapper in decodeString.
         */
        private var seedKey: Int = 1398395438

        // Decodes an encoded string; each character is mapped and the index advanced through reflectively loaded helpers.
        private fun decodeString(base: Int, rotation: Int, reverse: Boolean, length: Int, encoded: CharArray): String {
            // DecodeState carries the current index and character between the loop and the
            // reflective helpers.
            val state = DecodeState()
            var newChars = CharArray(length)
            state.index = 0
            // The loop has no increment of its own. state.index changes only through the second
            // reflective call, which receives state.
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each output character starts as base plus the code of the encoded character at
                // the same index.
                newChars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val current = newChars[position]
                val key = seedKey
                val mapped = try {
                    // The Method is cached under a fixed key, so the class load and lookup happen
                    // only on the first call.
                    var method = ReflectionCache.methods[-126473159]
                    if (method == null) {
                        val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val mapperClass = ReflectionCache.loadClass(
                            655 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1),
                            View.resolveSize(0, 0) + 59,
                            (-16765794 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>
                        method = mapperClass.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-126473159] = method
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so the cause is rethrown to surface
                    // the real error.
                    throw e.cause ?: e
                }
                newChars[position] = mapped
                try {
                    var method = ReflectionCache.methods[-582734498]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1466 - TextUtils.getCapsMode("", 0, 0),
                            Drawable.resolveOpacity(0, 0) + 38,
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-582734498] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab".
            // rotation must not exceed length, or the arraycopy calls throw.
            if (rotation > 0) {
                state.rotateBy = rotation
                val original = CharArray(length)
                System.arraycopy(newChars, 0, original, 0, length)
                System.arraycopy(original, 0, newChars, length - state.rotateBy, state.rotateBy)
                System.arraycopy(original, state.rotateBy, newChars, 0, length - state.rotateBy)
            }
            // Builds a reversed copy, so "cdeab" becomes "baedc". The same cached helper is called
            // to move state.index forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = newChars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods[-582734498]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1466,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 39,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-582734498] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                newChars = reversed
            }
            return String(newChars)
        }

        /**
         * Builds a byte string of length 1 - 2*index. The first byte is 107 - 2*offset, and each
         * following byte adds the next nameBytes entry, starting at position length + 5. With
         * index 0, as in decodeString, the loop returns after one byte and never reads nameBytes.
         */
        private fun decodeName(offset: Short, index: Byte, length: Byte): String {
            var value = 107 - offset * 2
            var position = length + 4
            val doubled = index * 2
            val source = nameBytes
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written = -1
            if (source == null) {
                value += position
                written = -1
            }
            while (true) {
                written++
                result[written] = value.toByte()
                if (written == last) {
                    // Each byte becomes the character with the same low eight bits
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source[position]
            }
        }
    }
}
