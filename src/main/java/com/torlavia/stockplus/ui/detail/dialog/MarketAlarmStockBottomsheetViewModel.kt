/*
 * Builds the list shown in a market alarm bottom sheet from saved-state arguments and publishes it
 * as a StateFlow. On creation the view model reads a boolean flag and a list of parcelable alarm
 * items from the SavedStateHandle. In viewModelScope it then appends one footer chosen by that
 * flag and emits an AlarmState holding the item count and the combined list. The nested Item and
 * InfoRow types carry their own Parcelable creators so the list can travel through saved state.
 * The companion turns the flag's encoded key into a string through XOR mixing and two helper
 * methods looked up by reflection.
 */
package com.torlavia.stockplus.ui.detail.dialog

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.MarketAlarm
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.CharDecoderState
import o.ReflectionCache

class MarketAlarmStockBottomsheetViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as count 0 with no items until the launched coroutine replaces it.
     */
    private val _state = MutableStateFlow(AlarmState())
    val state: StateFlow<AlarmState> = _state.asStateFlow()

    // The key of this flag is stored encoded and decoded at runtime.
    private val useCrix: Boolean =
        savedStateHandle.get<Boolean>(decodeString(-TextUtils.indexOf("", '0', 0), charArrayOf()).intern()) ?: false
    /**
     * A missing key gives an empty list, so the state ends up with count 0 and only the footer.
     */
    private val alarmItems: List<MarketAlarmItem.Item> =
        savedStateHandle.get<List<MarketAlarmItem.Item>>("alarm_items") ?: emptyList()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this must stay below both
     * properties or loadAlarmItems would see them unset.
     */
    init {
        loadAlarmItems()
    }

    private fun loadAlarmItems() {
        viewModelScope.launch {
            // Exactly one footer is always appended; only its string resource depends on useCrix.
            fun getFooter(): List<MarketAlarmItem> {
                return if (useCrix) {
                    listOf(MarketAlarmItem.Footer(R.string.market_alarm_footer_crix))
                } else {
                    listOf(MarketAlarmItem.Footer(R.string.market_alarm_footer_coscom))
                }
            }

            // The current value is ignored and the whole state is replaced; count covers only the
            // alarm items, so three items give count 3 and a list of 4 entries.
            _state.update { current ->
                AlarmState.create(alarmItems.size, alarmItems + getFooter())
            }
        }
    }

    data class AlarmState(
        val count: Int = 0,
        val items: List<MarketAlarmItem> = emptyList(),
    ) {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(isCompatVectorFromResourcesEnabled=$count, BuiltInFictitiousFunctionClassFactory=$items)"
        }

        companion object {
            /**
             * A plain pass-through to the constructor.
             */
            fun create(count: Int, items: List<MarketAlarmItem>): AlarmState {
                return AlarmState(count, items)
            }
        }
    }

    sealed interface MarketAlarmItem {

        data class Item(
            val alarm: MarketAlarm,
            val rows: List<InfoRow> = emptyList(),
            val footer: String = "",
        ) : MarketAlarmItem, Parcelable {
            /** The alarm whose icon and title head the item. */
            val header: MarketAlarm get() = alarm

            /** The item's label and value rows. */
            val infoRows: List<InfoRow> get() = rows

            /**
             * Reads fields in the same order writeToParcel writes them: enum name, row count, the
             * rows, then the footer. An unknown name makes valueOf throw, and a null string fails
             * on !!.
             */
            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    val alarm = MarketAlarm.valueOf(parcel.readString()!!)
                    // The count decides how many InfoRow reads follow: a count of 2 consumes the
                    // next two rows' fields, and 0 gives an empty list.
                    val rows = parcel.readInt().let { size ->
                        (0 until size).map { InfoRow.CREATOR.createFromParcel(parcel) }
                    }
                    val footer = parcel.readString()!!
                    return Item(alarm, rows, footer)
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "Item(isCompatVectorFromResourcesEnabled=$alarm, findIgnoreUnknownProperties=$rows, BuiltInFictitiousFunctionClassFactory=$footer)"
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Any change to this order must be mirrored in createFromParcel, or every later field
             * is read from the wrong position.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(alarm.name)
                parcel.writeInt(rows.size)
                // Rows are written inline with no length of their own, so InfoRow's write and read
                // formats must stay in step.
                rows.forEach { it.writeToParcel(parcel, flags) }
                parcel.writeString(footer)
            }
        }

        data class InfoRow(
            val labelResId: Int,
            val value: String,
            val note: String = "",
        ) : Parcelable {
            /** The row's label, a string resource. */
            val labelRes: Int get() = labelResId

            companion object CREATOR : Parcelable.Creator<InfoRow> {
                override fun createFromParcel(parcel: Parcel): InfoRow {
                    // Arguments are evaluated left to right, which matches the write order of
                    // labelResId, value and note below.
                    return InfoRow(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<InfoRow?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "InfoRow(isCompatVectorFromResourcesEnabled=$labelResId, ProtoBufTypeBuilder=$value, BuiltInFictitiousFunctionClassFactory=$note)"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(labelResId)
                parcel.writeString(value)
                parcel.writeString(note)
            }
        }

        /**
         * Holds only a string resource id and is not Parcelable; it is added when the list is
         * built, never saved.
         */
        data class Footer(val footerResId: Int) : MarketAlarmItem
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val decodeKey = 4671245346680299609L

        /**
         * First decodes the input into a char array with decodeKey XOR a constant; the first four
         * chars act as a repeating mask. Each later char is XORed with chars[index % 4], sent
         * through the first reflected method together with its offset from 4 and decodeKey, and
         * the returned Char is written back. The loop never changes state.index itself, so it ends
         * only through the second reflected call, which receives the shared state.
         */
        private fun decodeString(offset: Int, encoded: CharArray): String {
            val state = CharDecoderState()
            val chars = CharDecoderState.decodeChars(decodeKey xor 0xaffb532e2249ab5eUL.toLong(), encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = decodeKey
                val decoded: Char = try {
                    val args = arrayOf<Any?>(mixed, offsetValue, key)
                    // The Method is looked up once and stored under a fixed id in
                    // ReflectionCache.methodCache; later calls reuse it.
                    var method = ReflectionCache.methodCache[886304751]
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val decoderClass = ReflectionCache.loadClass(
                            java.lang.Long.signum(actionKeyTimeout) + 1442,
                            4 - Color.green(0),
                            (TextUtils.indexOf("", "", 0, 0) + 46078).toChar(),
                        ) as Class<*>
                        method = decoderClass.getMethod(
                            decodeMethodName(0, 0, -1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache[886304751] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause instead of the reflection wrapper, so callers
                    // see the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    // A separate cache id keeps this helper apart from the first one.
                    var method = ReflectionCache.methodCache[-789587392]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val advancerClass = ReflectionCache.loadClass(
                            1081 - java.lang.Long.signum(zoomControlsTimeout),
                            10 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        ) as Class<*>
                        method = advancerClass.getMethod(
                            decodeMethodName(0, 1, -1),
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache[-789587392] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading mask chars are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a byte array of length 1 - 2*base, starting with 66 - shift and subtracting one
         * methodNameBytes entry per further byte, read from index start + 5 onward. With base 0,
         * as in both calls above, the array holds one byte and the loop returns before reading
         * methodNameBytes, so shift alone sets the name.
         */
        private fun decodeMethodName(base: Byte, shift: Int, start: Int): String {
            var position = start + 4
            val doubled = base * 2
            val source = methodNameBytes
            var current = 66 - shift
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                out[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte straight to one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                position++
                current += -source[position]
            }
        }
    }
}
