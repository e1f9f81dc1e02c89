/*
 * Holds one listed security's master data (codes, Korean name, price limits, listed share count
 * and a set of market warning flags) and converts it to and from JSON. fromStockMaster maps a
 * StockMaster, turning its market enum into a code string and its warning enum into an alarmType
 * of 0 to 3. isOverheatedStock and category then derive display state from those flags.
 * readFromJson and writeToJson stream the fields through Gson adapters, with FieldNameReader and
 * FieldNameWriter mapping JSON names to the integer ids that readField and writeFields switch on.
 * The companion's init block sets decodeKey, which must be in place before decodeString builds the
 * KOSPI market code.
 */
package app

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.core.model.master.Kospi200Sector
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.master.MarketWarning
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import java.util.Objects
import o.DecodeState
import o.JsonName
import o.AdapterResolver
import o.FieldNameReader
import o.FieldNameWriter

/**
 * The primary constructor is private, so instances come from fromStockMaster or from the
 * no-argument constructor. Every property is a var so that readFromJson can fill an existing
 * instance field by field. Strings default to empty, numbers to zero and flags to false.
 */
class StockInfo private constructor(
    @field:JsonName(name = "marketType") @JvmField var marketType: String = "",
    @field:JsonName(name = "stockCode") @JvmField var stockCode: String = "",
    @field:JsonName(name = "shortenCode") @JvmField var shortenCode: String = "",
    @field:JsonName(name = "korname") @JvmField var korname: String = "",
    @field:JsonName(name = "topPrice") @JvmField var topPrice: Long = 0,
    @field:JsonName(name = "bottomPrice") @JvmField var bottomPrice: Long = 0,
    @field:JsonName(name = "totQty") @JvmField var totQty: Long = 0,
    @field:JsonName(name = "kospi200") var kospi200: Boolean = false,
    @field:JsonName(name = "etf") var etf: Boolean = false,
    @field:JsonName(name = "etn") var etn: Boolean = false,
    @field:JsonName(name = "isPreDelistingTrading") var isPreDelistingTrading: Boolean = false,
    @field:JsonName(name = "stop_type") var stopType: Boolean = false,
    @field:JsonName(name = "manage_type") var manageType: Boolean = false,
    @field:JsonName(name = "isMarketCaution") var isMarketCaution: Boolean = false,
    @field:JsonName(name = "isInvestmentCaution") var isInvestmentCaution: Boolean = false,
    @field:JsonName(name = "alarm_type") var alarmType: Int = 0,
    @field:JsonName(name = "shortTermOverHeating") var shortTermOverHeating: String = "",
    @field:JsonName(name = "isShortSellingOverHeating") var isShortSellingOverHeating: Boolean = false,
    @field:JsonName(name = "isAbnormalRising") var isAbnormalRising: Boolean = false,
    @field:JsonName(name = "isLowLiquidity") var isLowLiquidity: Boolean = false
) {
    // Gives the same defaults as the primary constructor. This is the state an instance has before
    // readFromJson overwrites the fields present in the input, so any field absent from the JSON
    // keeps these values.
    constructor() : this(
        "", "", "", "", 0L, 0L, 0L, false, false, false, false, false, false, false, false, 0, "",
        false, false, false
    )

    companion object {
        // These are the codes stored in marketType. resolveMarketCode returns MARKET_CODE_KOSDAQ
        // for KOSDAQ and MARKET_CODE_OTHER for any market that is neither KOSPI nor KOSDAQ.
        @JvmField
        val MARKET_CODE_OTHER = "0"
        @JvmField
        val MARKET_CODE_KOSDAQ = "2"
        @JvmField
        val MARKET_CODE_NONE: String? = null

        const val TYPE_ID = 8

        // Passed together with every character to the transform method in decodeString. It is
        // assigned by initDecodeKey from the init block below.
        private var decodeKey = 0

        private val nameTable = byteArrayOf()

        // Runs when the companion is initialized, before any of its functions can be called, so
        // decodeKey is set before resolveMarketCode can reach decodeString.
        init {
            initDecodeKey()
        }

        // Maps a StockMaster field by field. Nullable source values fall back to an empty string,
        // zero or false. kospi200 is true for any sector type other than NONE. etf and etn are
        // each true only when the security group matches exactly, so at most one of them is set.
        fun fromStockMaster(dto: StockMaster): StockInfo {
            return StockInfo(
                marketType = marketCodeOf(dto),
                stockCode = dto.code,
                shortenCode = dto.shortCode,
                korname = dto.koreanName ?: "",
                topPrice = dto.upperLimitPrice.toInt().toLong(),
                bottomPrice = dto.lowerLimitPrice.toInt().toLong(),
                totQty = dto.listedSharesCount ?: 0L,
                alarmType = warningLevelOf(dto),
                manageType = dto.isAdministrativeIssue ?: false,
                stopType = dto.isTradingSuspended,
                kospi200 = Kospi200Sector.NONE != dto.kospi200SectorType,
                etf = SecurityGroup.ETF == dto.securityGroupType,
                etn = SecurityGroup.ETN == dto.securityGroupType,
                isLowLiquidity = dto.isLowLiquidity ?: false,
                isAbnormalRising = dto.isAbnormalRising ?: false,
                isPreDelistingTrading = dto.isPreDelistingTrading ?: false,
                shortTermOverHeating = dto.shortTermOverHeating ?: "",
                isMarketCaution = dto.isMarketCaution ?: false,
                isInvestmentCaution = dto.isInvestmentCaution ?: false,
                isShortSellingOverHeating = dto.isShortSellingOverHeating ?: false
            )
        }

        // Consumes one whole JSON object without storing anything. Each name still goes through
        // names.readName, so the name reader sees the same token sequence as in readFromJson, and
        // skipValue then drops the value, nested objects or arrays included. beginObject throws if
        // the reader is not at the start of an object.
        @Throws(IOException::class)
        fun skipJson(reader: JsonReader, names: FieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                names.readName(reader)
                reader.skipValue()
            }
            reader.endObject()
        }

        // Public entry that fromStockMaster uses to fill marketType; it delegates to
        // resolveMarketCode.
        @JvmStatic
        fun marketCodeOf(dto: StockMaster): String {
            return resolveMarketCode(dto)
        }

        // Chooses the code by comparing dto.marketType with the Market constants. For KOSPI the
        // string is produced at call time by decodeString and then interned, so repeated calls
        // return the same String instance. KOSDAQ returns MARKET_CODE_KOSDAQ, and every other
        // value, null included, returns MARKET_CODE_OTHER.
        private fun resolveMarketCode(dto: StockMaster): String {
            return if (Market.KOSPI == dto.marketType) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val out = arrayOfNulls<Any>(1)
                // decodeString writes its result into out[0] instead of returning it, which is why
                // the cast below reads that slot.
                decodeString(
                    KeyEvent.keyCodeFromString("") + 140,
                    1 - Color.blue(0),
                    false,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1,
                    charArrayOf('\u0000'),
                    out
                )
                (out[0] as String).intern()
            } else if (Market.KOSDAQ == dto.marketType) {
                MARKET_CODE_KOSDAQ
            } else {
                MARKET_CODE_OTHER
            }
        }

        // Public entry that fromStockMaster uses to fill alarmType; it delegates to
        // resolveWarningLevel.
        @JvmStatic
        fun warningLevelOf(dto: StockMaster): Int {
            return resolveWarningLevel(dto)
        }

        // Maps the warning enum to a level: CAUTION is 1, ALERT is 2, RISK is 3, and null or any
        // other value is 0. For example, a RISK stock gets alarmType 3, which category later shows
        // as the investment risk label.
        private fun resolveWarningLevel(dto: StockMaster): Int {
            if (dto.marketWarningType != null) {
                return when (dto.marketWarningType) {
                    MarketWarning.CAUTION -> 1
                    MarketWarning.ALERT -> 2
                    MarketWarning.RISK -> 3
                    else -> 0
                }
            }
            return 0
        }

        // Called from the companion init block. decodeString reads decodeKey for every character
        // it produces.
        internal fun initDecodeKey() {
            decodeKey = 1398395442
        }

        // Restores an obfuscated string constant; each char goes through a method loaded at runtime.
        private fun decodeString(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            // state carries the loop index, the current input character and the rotation amount.
            // It is handed to the reflective step method, so the loop variable lives in this
            // shared object rather than in a local.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. The index advances only through
            // the step method invoked at the end of each pass.
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character starts as the encoded char code plus offset and is then replaced
                // by the transform result below.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = chars[position]
                val key = decodeKey
                val transformed: Char
                try {
                    val args = arrayOf<Any?>(ch.code, key)
                    // The transform Method is looked up once and cached in ReflectionCache.methods
                    // under a fixed key. Later characters and later calls reuse it without loading
                    // the class again.
                    var transform = ReflectionCache.methods.get(-126473159)
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass(
                            655 - Color.blue(0),
                            59 - (Process.myPid() shr 22),
                            (11421 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        transform = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-126473159, transform)
                    }
                    // The method is static, so the receiver is null. Its result is cast to Char
                    // and written back into the same position.
                    transformed = (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Second cached method, called with state for both arguments after every
                    // character. It shares its cache key with the identical lookup in the reverse
                    // loop, so whichever loop runs first stores it.
                    var step = ReflectionCache.methods.get(-582734498)
                    if (step == null) {
                        step = (ReflectionCache.loadClass(
                            1466 - TextUtils.getTrimmedLength(""),
                            38 - KeyEvent.getDeadChar(0, 0),
                            Color.red(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, step)
                    }
                    (step as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, moving the first rotation characters to the end:
            // with length 5 and rotation 2, abcde becomes cdeab. A rotation larger than length
            // makes arraycopy throw IndexOutOfBoundsException, and zero or a negative value skips
            // this step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Runs after the rotation, so it is the rotated text that gets reversed: cdeab becomes
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Index length minus i minus 1 mirrors i, so with length 5, index 0 reads from
                    // 4 and index 4 reads from 0. As in the first loop, state.index advances only
                    // through the step call.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var step = ReflectionCache.methods.get(-582734498)
                        if (step == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            step = (ReflectionCache.loadClass(
                                1466 - Color.alpha(0),
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 37,
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, step)
                        }
                        (step as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes back through out[0], and the caller casts it.
            out[0] = String(chars)
        }

        // Builds the name of the runtime char transform method.
        private fun decodeName(lengthSeed: Int, valueSeed: Int, positionSeed: Int, out: Array<Any?>) {
            val table: ByteArray? = nameTable
            val scaled = lengthSeed * 3
            var position = 4 - positionSeed * 4
            var value = valueSeed * 3 + 107
            // The output length is 1 minus 3 times lengthSeed, and the loop stops right after
            // writing index last, which is the final slot. Each later byte is the previous value
            // minus the next table entry, with reading starting at position. With lengthSeed 0, a
            // single byte is written and the method returns before it reads the table.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                index = 0
                value = position + -last
                position++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte from 0 to 255 to the char with the same code, so
                    // the name keeps exactly one char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![position]
                position++
            }
        }
    }

    // True only when shortTermOverHeating is exactly DESIGNATION or EXTENDED. Null (possible after
    // a JSON null), empty or any other text gives false.
    val isOverheatedStock: Boolean
        get() {
            if (TextUtils.isEmpty(shortTermOverHeating)) {
                return false
            }
            return "DESIGNATION" == shortTermOverHeating || "EXTENDED" == shortTermOverHeating
        }

    // Picks one display label by priority. Short-term overheating comes first, then alarmType 2
    // (investment warning), then alarmType 3 (investment risk), then pre-delisting trading, and
    // last a market caution label for ETFs or ETNs. alarmType 1 has no label of its own. For
    // example, alarmType 3 with isPreDelistingTrading true yields the risk label, because the
    // alarm checks come first. Null means no label applies.
    val category: String?
        get() {
            return if (!TextUtils.isEmpty(shortTermOverHeating) &&
                ("DESIGNATION" == shortTermOverHeating || "EXTENDED" == shortTermOverHeating)
            ) {
                "단기과열종목"
            } else if (alarmType == 2) {
                "투자경고종목"
            } else if (alarmType == 3) {
                "투자위험종목"
            } else if (isPreDelistingTrading) {
                "정리매매종목"
            } else if (etf || etn) {
                // The investment caution label is shown only for ETF or ETN entries; a regular
                // stock with isMarketCaution true gets null.
                if (isMarketCaution) {
                    "투자유의종목"
                } else {
                    null
                }
            } else {
                null
            }
        }

    // Field ids come from the name reader; JSON nulls clear string fields and leave other fields as they are.
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // Peeking first lets each branch consume a JSON null with nextNull, so the reader stays in
        // step with the next key.
        val present = reader.peek() != JsonToken.NULL
        // Ids come from names.readName in readFromJson and are not the numbers writeFields passes
        // to FieldNameWriter, so a field's read id and write id are kept separately. Any id
        // without a branch falls to skipValue, so unknown keys are dropped without error, nested
        // values included.
        when (fieldId) {
            7 -> {
                if (!present) {
                    reader.nextNull()
                    return
                }
                isPreDelistingTrading = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            }
            12 -> if (present) {
                isAbnormalRising = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            64 -> if (present) {
                etn = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            155 -> if (present) {
                stockCode = gson.getAdapter(String::class.java).read(reader)
            } else {
                stockCode = jsonNull()
                reader.nextNull()
            }
            188 -> if (present) {
                kospi200 = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            238 -> if (present) {
                totQty = gson.getAdapter(Long::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            310 -> if (present) {
                etf = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            323 -> if (present) {
                topPrice = gson.getAdapter(Long::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            428 -> if (present) {
                isLowLiquidity = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            432 -> if (present) {
                marketType = gson.getAdapter(String::class.java).read(reader)
            } else {
                marketType = jsonNull()
                reader.nextNull()
            }
            446 -> if (present) {
                bottomPrice = gson.getAdapter(Long::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            460 -> if (present) {
                isInvestmentCaution = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            473 -> if (present) {
                alarmType = gson.getAdapter(Int::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            505 -> if (present) {
                shortenCode = gson.getAdapter(String::class.java).read(reader)
            } else {
                shortenCode = jsonNull()
                reader.nextNull()
            }
            564 -> if (present) {
                stopType = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            663 -> if (present) {
                isMarketCaution = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            872 -> if (present) {
                shortTermOverHeating = gson.getAdapter(String::class.java).read(reader)
            } else {
                shortTermOverHeating = jsonNull()
                reader.nextNull()
            }
            873 -> if (present) {
                korname = gson.getAdapter(String::class.java).read(reader)
            } else {
                korname = jsonNull()
                reader.nextNull()
            }
            876 -> if (present) {
                manageType = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            896 -> if (present) {
                isShortSellingOverHeating = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
            } else {
                reader.nextNull()
            }
            else -> reader.skipValue()
        }
    }

    // Fills this instance from one JSON object in place. Only keys present in the input change
    // fields, so reading into a fresh no-argument instance leaves absent fields at their defaults.
    // The reader must be at the start of an object, and names must map each key to the id
    // readField switches on.
    fun readFromJson(gson: Gson, reader: JsonReader, names: FieldNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, names.readName(reader))
        }
        reader.endObject()
    }

    // Writes every field as a name id followed by its value, in a fixed order that differs from
    // the constructor order. AdapterResolver picks the adapter from each declared type and value.
    // readFromJson dispatches each key by its id, so reading does not depend on this order.
    private fun writeFields(gson: Gson, writer: JsonWriter, names: FieldNameWriter) {
        names.writeName(writer, 769)
        AdapterResolver.resolve(gson, Int::class.java, alarmType).write(writer, alarmType)
        names.writeName(writer, 50)
        AdapterResolver.resolve(gson, Long::class.java, bottomPrice).write(writer, bottomPrice)
        names.writeName(writer, 936)
        AdapterResolver.resolve(gson, Boolean::class.java, isAbnormalRising).write(writer, isAbnormalRising)
        names.writeName(writer, 736)
        AdapterResolver.resolve(gson, Boolean::class.java, etf).write(writer, etf)
        names.writeName(writer, 587)
        AdapterResolver.resolve(gson, Boolean::class.java, etn).write(writer, etn)
        names.writeName(writer, 630)
        AdapterResolver.resolve(gson, Boolean::class.java, isInvestmentCaution).write(writer, isInvestmentCaution)
        names.writeName(writer, 452)
        AdapterResolver.resolve(gson, Boolean::class.java, kospi200).write(writer, kospi200)
        names.writeName(writer, 148)
        AdapterResolver.resolve(gson, Boolean::class.java, isLowLiquidity).write(writer, isLowLiquidity)
        names.writeName(writer, 68)
        AdapterResolver.resolve(gson, Boolean::class.java, manageType).write(writer, manageType)
        names.writeName(writer, 504)
        AdapterResolver.resolve(gson, Boolean::class.java, isMarketCaution).write(writer, isMarketCaution)
        names.writeName(writer, 236)
        AdapterResolver.resolve(gson, Boolean::class.java, isPreDelistingTrading).write(writer, isPreDelistingTrading)
        names.writeName(writer, 878)
        AdapterResolver.resolve(gson, Boolean::class.java, isShortSellingOverHeating)
            .write(writer, isShortSellingOverHeating)
        names.writeName(writer, 697)
        AdapterResolver.resolve(gson, Boolean::class.java, stopType).write(writer, stopType)
        names.writeName(writer, 581)
        AdapterResolver.resolve(gson, String::class.java, korname).write(writer, korname)
        names.writeName(writer, 371)
        AdapterResolver.resolve(gson, String::class.java, marketType).write(writer, marketType)
        names.writeName(writer, 271)
        AdapterResolver.resolve(gson, String::class.java, shortTermOverHeating).write(writer, shortTermOverHeating)
        names.writeName(writer, 154)
        AdapterResolver.resolve(gson, String::class.java, shortenCode).write(writer, shortenCode)
        names.writeName(writer, 550)
        AdapterResolver.resolve(gson, String::class.java, stockCode).write(writer, stockCode)
        names.writeName(writer, 228)
        AdapterResolver.resolve(gson, Long::class.java, topPrice).write(writer, topPrice)
        names.writeName(writer, 430)
        AdapterResolver.resolve(gson, Long::class.java, totQty).write(writer, totQty)
    }

    // Wraps writeFields in a single JSON object, the same shape that readFromJson and skipJson
    // consume.
    fun writeToJson(gson: Gson, writer: JsonWriter, names: FieldNameWriter) {
        writer.beginObject()
        writeFields(gson, writer, names)
        writer.endObject()
    }

    // Includes every property's value, each one after the label placed before it in the template.
    override fun toString(): String {
        return "AmbiguousColumnResolverresolve12(getMaxElevation=$marketType, access43200=$stockCode" +
            ", TrieNode=$shortenCode, ChannelKtcollect1=$korname, isDecoratedIdentitySupported=$topPrice" +
            ", isValidPerfMetric=$bottomPrice, getPredefinedCategories=$totQty" +
            ", UserApiClientshippingAddresses1=$kospi200, isCompatVectorFromResourcesEnabled=$etf" +
            ", updateCustomInfoIndex=$etn, OverwritingInputMerger=$isPreDelistingTrading" +
            ", setRepresentative=$stopType, UserApiClientshippingAddresses2=$manageType" +
            ", SeparatorsKtinsertEventSeparatorsseparatorState1=$isMarketCaution" +
            ", setIconSize=$isInvestmentCaution, ProtoBufTypeBuilder=$alarmType" +
            ", accessgetDefaultAlphaAndScaleSpringp=$shortTermOverHeating" +
            ", setIosMarketParams=$isShortSellingOverHeating" +
            ", BuiltInFictitiousFunctionClassFactory=$isAbnormalRising, unshareCollision=$isLowLiquidity)"
    }

    // Folds every property into the hash with the usual multiply-by-31 step. It covers exactly the
    // properties that equals compares, so equal instances hash the same. Objects.hashCode gives 0
    // for a string field that JSON input left null instead of throwing.
    override fun hashCode(): Int {
        var result = Objects.hashCode(marketType)
        result = result * 31 + Objects.hashCode(stockCode)
        result = result * 31 + Objects.hashCode(shortenCode)
        result = result * 31 + Objects.hashCode(korname)
        result = result * 31 + topPrice.hashCode()
        result = result * 31 + bottomPrice.hashCode()
        result = result * 31 + totQty.hashCode()
        result = result * 31 + kospi200.hashCode()
        result = result * 31 + etf.hashCode()
        result = result * 31 + etn.hashCode()
        result = result * 31 + isPreDelistingTrading.hashCode()
        result = result * 31 + stopType.hashCode()
        result = result * 31 + manageType.hashCode()
        result = result * 31 + isMarketCaution.hashCode()
        result = result * 31 + isInvestmentCaution.hashCode()
        result = result * 31 + alarmType.hashCode()
        result = result * 31 + Objects.hashCode(shortTermOverHeating)
        result = result * 31 + isShortSellingOverHeating.hashCode()
        result = result * 31 + isAbnormalRising.hashCode()
        result = result * 31 + isLowLiquidity.hashCode()
        return result
    }

    // Compares every property in constructor order and returns false at the first difference; only
    // another StockInfo can be equal. The properties are mutable, so changing one after an
    // instance is stored in a hash-based collection also changes its hash.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockInfo) return false
        if (marketType != other.marketType) return false
        if (stockCode != other.stockCode) return false
        if (shortenCode != other.shortenCode) return false
        if (korname != other.korname) return false
        if (topPrice != other.topPrice) return false
        if (bottomPrice != other.bottomPrice) return false
        if (totQty != other.totQty) return false
        if (kospi200 != other.kospi200) return false
        if (etf != other.etf) return false
        if (etn != other.etn) return false
        if (isPreDelistingTrading != other.isPreDelistingTrading) return false
        if (stopType != other.stopType) return false
        if (manageType != other.manageType) return false
        if (isMarketCaution != other.isMarketCaution) return false
        if (isInvestmentCaution != other.isInvestmentCaution) return false
        if (alarmType != other.alarmType) return false
        if (shortTermOverHeating != other.shortTermOverHeating) return false
        if (isShortSellingOverHeating != other.isShortSellingOverHeating) return false
        if (isAbnormalRising != other.isAbnormalRising) return false
        if (isLowLiquidity != other.isLowLiquidity) return false
        return true
    }
}

// Lets a JSON null be stored in a string field declared non-null.
@Suppress("UNCHECKED_CAST")
private fun <T> jsonNull(): T = null as T
