/*
 * Carries the stock, price and screen details a simple-trade screen needs, and moves them between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, with a 0/1 presence flag before each nullable nested object and before the
 * nullable consent flag. Companion factories fill common field combinations. createWithSyncBalance
 * builds its sync label through decode, which fills a character table and a key through reflective
 * methods cached by invokeCached and then maps its input codes in reverse order.
 */
package com.torlavia.simpletrade.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.CharTableState
import common.CountryCode
import o.MethodCache
import common.SyncState
import java.lang.reflect.Method

/**
 * 간편 거래 공용 데이터
 *
 * @param countryCode 국가 코드
 * @param stockPrice 주가
 * @param origininalDate 주가 기준일
 * @param isin 국제 증권번호
 * @param screenType 화면 유형
 * @param stockInfo 국내 종목 정보(국내)
 * @param foreignStockInfo 해외 종목 정보(해외)
 * @param tradeSyncAdditionalInfo 동기화 추가 정보
 * @param isNightTradeConsent 야간거래 동의 여부
 * */
data class SimpleTradeData(
    val countryCode: CountryCode,
    val stockCode: String,
    val stockPrice: String,
    val origininalDate: String,
    val isin: String?,
    val screenType: Int,
    var stockInfo: SimpleStockInfo? = null,
    var foreignStockInfo: SimpleForeignStockInfo? = null,
    val tradeSyncAdditionalInfo: SimpleSyncBalanceData? = null,
    val isNightTradeConsent: Boolean? = false
) : Parcelable {

    /** The foreign stock the trade is for (the calculator's name for [foreignStockInfo]). */
    fun foreignStockInfo(): SimpleForeignStockInfo? = foreignStockInfo

    /**
     * Writes fields in exactly the order createFromParcel reads them, so adding or reordering a
     * write without the matching read shifts every later value.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The enum is stored by name, so createFromParcel's valueOf throws if the reading side has
        // no constant of that name.
        parcel.writeString(countryCode.name)
        parcel.writeString(stockCode)
        parcel.writeString(stockPrice)
        parcel.writeString(origininalDate)
        // isin may be null: writeString accepts null and the read keeps it nullable, unlike the
        // four strings before it, whose reads use !! and throw on null.
        parcel.writeString(isin)
        parcel.writeInt(screenType)
        // Each nested object is preceded by 1 when present and 0 when null, so the reader knows
        // whether to call that type's CREATOR.
        if (stockInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stockInfo?.writeToParcel(parcel, flags)
        }
        if (foreignStockInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            foreignStockInfo?.writeToParcel(parcel, flags)
        }
        if (tradeSyncAdditionalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tradeSyncAdditionalInfo.writeToParcel(parcel, flags)
        }
        // The nullable Boolean takes one or two ints: false writes 1 then 0, true writes 1 then 1,
        // and null writes only 0.
        if (isNightTradeConsent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNightTradeConsent) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTradeData> =
            object : Parcelable.Creator<SimpleTradeData> {
                // Each nested readInt is the presence flag written by writeToParcel and must be
                // read before the nested CREATOR consumes its own fields.
                override fun createFromParcel(parcel: Parcel): SimpleTradeData {
                    return SimpleTradeData(
                        countryCode = CountryCode.valueOf(parcel.readString()!!),
                        stockCode = parcel.readString()!!,
                        stockPrice = parcel.readString()!!,
                        origininalDate = parcel.readString()!!,
                        isin = parcel.readString(),
                        screenType = parcel.readInt(),
                        stockInfo = if (parcel.readInt() == 0) null else SimpleStockInfo.CREATOR.createFromParcel(parcel),
                        foreignStockInfo = if (parcel.readInt() == 0) null else SimpleForeignStockInfo.CREATOR.createFromParcel(parcel),
                        tradeSyncAdditionalInfo = if (parcel.readInt() == 0) null else SimpleSyncBalanceData.CREATOR.createFromParcel(parcel),
                        isNightTradeConsent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                // Slots start as null and are filled by the caller of the creator.
                override fun newArray(size: Int): Array<SimpleTradeData?> {
                    return arrayOfNulls(size)
                }
            }

        /** The keyed reads of the trade screens: keys adding up to 2 give the data's (args[0]) foreign stock info. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? = when (k1 + k2) {
            // Only keys whose sum is 2 are accepted, such as 1 and 1 or 0 and 2. k3 is ignored,
            // and args[0] must be a SimpleTradeData or the cast throws ClassCastException.
            2 -> (args[0] as SimpleTradeData).foreignStockInfo
            else -> throw IllegalArgumentException("SimpleTradeData: unknown keys $k1/$k2")
        }

        /**
         * Gives the same result and throws the same exceptions as dispatch for the same arguments.
         */
        @JvmStatic
        fun extract(args: Array<Any?>, k1: Int, k2: Int, k3: Int): Any? = dispatch(args, k1, k2, k3)

        /**
         * NAME_DATA supplies the per-character deltas read by decodeName, and CHAR_TABLE supplies
         * the codes that decode maps into its table.
         */
        private val NAME_DATA: ByteArray = byteArrayOf()
        private val CHAR_TABLE: CharArray = charArrayOf()
        /**
         * Passed to a cached method whose result becomes the key that decode subtracts from each
         * character.
         */
        private val TABLE_KEY: Int = -635250495
        private val DECODE_FROM_BYTES: Boolean = true
        private val DECODE_FROM_CHARS: Boolean = true

        /**
         * Leaves both stock infos and the sync info null and consent at its default false, and
         * screenType defaults to 0.
         */
        fun create(
            countryCode: CountryCode,
            stockCode: String,
            stockPrice: String,
            origininalDate: String,
            isin: String?,
            screenType: Int = 0
        ): SimpleTradeData {
            return SimpleTradeData(countryCode, stockCode, stockPrice, origininalDate, isin, screenType)
        }

        fun createWithSyncBalance(
            countryCode: CountryCode,
            stockCode: String,
            stockPrice: String,
            origininalDate: String,
            isin: String?,
            syncValue: String?,
            syncEnabled: Boolean,
            syncType: SyncState,
            syncName: String?
        ): SimpleTradeData {
            // The branch only changes the offset passed to decode, and intern returns the pooled
            // instance of the resulting label.
            val syncLabel = if (countryCode == CountryCode.DOMESTIC) {
                decode(null, byteArrayOf(), 127 - TextUtils.indexOf("", ""), null)
            } else {
                decode(null, byteArrayOf(), 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null)
            }.intern()
            // The label is the second argument, next to the caller's value, enabled flag and type,
            // while the third and last arguments are fixed at false and null.
            val syncData = SimpleSyncBalanceData(syncValue, syncLabel, false, syncEnabled, syncType, null)
            // screenType is fixed at 968 and consent is set to true whatever the caller passes.
            return SimpleTradeData(
                countryCode,
                stockCode,
                stockPrice,
                origininalDate,
                isin,
                968,
                tradeSyncAdditionalInfo = syncData,
                isNightTradeConsent = true
            )
        }

        fun createWithConsent(
            countryCode: CountryCode,
            stockCode: String,
            stockPrice: String?,
            origininalDate: String?,
            isin: String?,
            screenType: Int
        ): SimpleTradeData {
            // A null price or date becomes an empty string so the non-null fields hold. The
            // positional null fills stockInfo, foreignStockInfo keeps its default null, and
            // consent is true.
            return SimpleTradeData(
                countryCode,
                stockCode,
                stockPrice ?: "",
                origininalDate ?: "",
                isin,
                screenType,
                null,
                isNightTradeConsent = true
            )
        }

        /** 캐시된 메서드를 찾아 호출하고, 원인 예외를 그대로 던짐 */
        private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
            try {
                // On a miss the lookup runs and its Method is stored under key, so later calls
                // with that key skip the lookup. Keys are shared across call sites, for example
                // both loops use 1076070869.
                var method: Any? = MethodCache.cache[key]
                if (method == null) {
                    method = lookup()
                    MethodCache.cache[key] = method
                }
                // The null receiver makes the call a static invocation.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the invoked method's exception, so rethrowing the cause gives
                // callers the exception it actually threw. Lookup or cast failures that have no
                // cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        /** 문자 테이블에서 문자열 복원 */
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // state carries length and index, and it is handed to the cached method at every loop
            // step.
            val state = CharTableState()
            val table = CharArray(CHAR_TABLE.size)
            // Each table entry is mapped through the cached method, which takes the entry's code
            // as an int; a non-Char result makes the cast throw.
            for (k in CHAR_TABLE.indices) {
                table[k] = invokeCached(96501822, arrayOf(CHAR_TABLE[k].code)) {
                    (MethodCache.loadClass(
                        View.resolveSizeAndState(0, 0, 0) + 99,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 54,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod("", Integer.TYPE)
                } as Char
            }
            val key = invokeCached(1295991082, arrayOf(TABLE_KEY)) {
                (MethodCache.loadClass(
                    308 - Color.blue(0),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 11,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                ) as Class<*>).getMethod(decodeName(0, 0, 0), Integer.TYPE)
            } as Int
            if (DECODE_FROM_BYTES) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from the end: for three bytes, out[0] comes from bytes[2] and
                    // out[2] from bytes[0]. Each byte plus offset indexes the table, and key is
                    // subtracted from that table character's code.
                    out[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    invokeCached(1076070869, arrayOf(state, state)) {
                        (MethodCache.loadClass(
                            1504 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            18 - ImageFormat.getBitsPerPixel(0),
                            (-1 - android.os.Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }
            if (DECODE_FROM_CHARS) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    invokeCached(1076070869, arrayOf(state, state)) {
                        val fraction = TypedValue.complexToFloat(0)
                        (MethodCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1504,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(out)
        }

        /** 리플렉션 메서드 이름 복원 */
        private fun decodeName(valueSeed: Short, lengthSeed: Byte, indexSeed: Int): String {
            // With all seeds 0, as decode passes them, length is 1, value starts at 121 and index
            // at 4.
            val length = 1 - lengthSeed * 2
            var value = 121 - valueSeed * 4
            var index = 4 - indexSeed * 2
            val out = CharArray(length)
            var pos = 0
            while (true) {
                // Only the low 8 bits of value become each character.
                out[pos] = (value and 0xFF).toChar()
                pos++
                if (pos == length) {
                    return String(out)
                }
                value = -NAME_DATA[index] + value
                index++
            }
        }
    }
}
