/*
 * Keeps the latest real-time quote for one stock and turns it into display strings plus color and
 * icon values. setSnapshot stores incoming data and derives price, converted price, change,
 * volume, pre/after-hours texts and a one-line summary, and it clears the basic texts on null.
 * setForexData, updateSegmentLength and clearSegmentLength recompute only the converted price from
 * the stored trade price, so rate and quote updates may come in either order. setSeed and several
 * getters go through the companion dispatch. Label and separator strings are rebuilt by
 * unpackString and decipherChars through reflected helpers cached in ClassVault.methods.
 */
package common

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.PairCursor
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import o.DecodeState

/**
 * 실시간 종목 화면 스냅샷 상태
 */
class StockQuoteState {
    // 현재 시세 스냅샷
    private var currentData: RecentStockData? = null
    /**
     * Last data whose streamType was SNAPSHOT. Unlike currentData, streaming updates do not
     * replace it and a null snapshot does not clear it, so it keeps the most recent full snapshot.
     */
    private var snapshotData: RecentStockData? = null

    // 외화 소스 가격
    private var forexData: ForexData? = null

    // 체결/호가
    private var tradeData: TradeData? = null
    /**
     * Set only through setQuoteSize; setSnapshot never touches it.
     */
    private var quoteSize: QuoteSizeData? = null

    /**
     * Stock identity set through setSeed. Its code drives the fallback text and decides in
     * applySeed whether a new seed replaces it, and its market supplies the channel name.
     */
    private var seedState: StockEntry? = null

    // 프리/애프터
    private var hasHoursPrice: Boolean = false

    /**
     * These five are derived in setSnapshot. Before the first snapshot they are null, and after
     * resetTexts they are empty strings.
     */
    private var priceText: String? = null
    private var basePriceText: String? = null
    private var changeAmountText: String? = null
    private var tradeVolumeText: String? = null
    private var volumeText: String? = null

    // 프리/애프터 표시용
    private var hoursPriceText: String? = null
    /**
     * Holds the absolute percent move of the hours price against the regular trade price,
     * formatted with a pattern built at run time. It is left untouched when the session is neither
     * BEFORE nor CLOSING.
     */
    private var hoursChangeText: String? = null
    /**
     * Color for the pre/after-hours direction, kept apart from changeValue, which follows the
     * regular-session change. It starts neutral, and resetTexts does not reset it.
     */
    private var changeRankValue: Int = ChangeColors.Palette.neutral

    /**
     * Color for the regular-session change. It becomes null when a snapshot has no change, and
     * neutral again after resetTexts.
     */
    private var changeValue: Int? =
        ChangeColors.Palette.neutral
    /**
     * Icon resource for the regular-session change. It is null until a snapshot arrives, and
     * resetTexts sets it to 0 rather than null.
     */
    private var changeSign: Int? = null

    /**
     * One-line summary built at the end of setSnapshot from price, converted price, change, volume
     * and sign text. It keeps its last value when a null snapshot arrives.
     */
    private var cachedName: String? = null

    /**
     * When set, its rate takes precedence over forexData.basePrice in getBasePriceValue.
     */
    private var segmentLength: ExchangeRate? = null

    /**
     * Session label: one string for BEFORE, another for CLOSING, and an empty string for other
     * sessions. resetTexts does not clear it.
     */
    private var channelText: String? = null

    /**
     * Stores the rate without recomputing basePriceText, unlike updateSegmentLength. The converted
     * price therefore changes only at the next snapshot or recomputing call.
     */
    fun setSegmentLength(segment: ExchangeRate?) {
        this.segmentLength = segment
    }

    /**
     * Returns isEnabled through dispatch; the two constants sum to 3, which selects readStateFlag.
     */
    fun getStateFlag(): Boolean {
        return dispatch(arrayOf<Any?>(this), 370310043, -370310040, System.identityHashCode(this)) as Boolean
    }

    /**
     * Writes the field directly; only getStateFlag reads it back.
     */
    fun setStateFlag(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    fun getQuoteSize(): QuoteSizeData? = quoteSize

    fun setQuoteSize(data: QuoteSizeData?) {
        quoteSize = data
    }

    fun getCurrentData(): RecentStockData? = currentData

    /**
     * Routed through dispatch with constants summing to 2, which selects readSnapshot.
     */
    fun getSnapshotData(): RecentStockData? =
        dispatch(arrayOf<Any?>(this), 1111313944, -1111313942, System.identityHashCode(this)) as RecentStockData?

    fun getForexData(): ForexData? = forexData

    fun getTradeData(): TradeData? = tradeData

    fun getSegmentLengthValue(): ExchangeRate? = segmentLength

    // 환율 값이 없으면 외화 기준가를 사용
    private fun getBasePriceValue(): Double = segmentLength?.rate
        ?: forexData?.basePrice ?: 0.0

    fun getHasHoursPrice(): Boolean = hasHoursPrice

    fun getHoursPriceText(): String? = hoursPriceText

    fun getHoursChangeText(): String? = hoursChangeText

    /**
     * Returns the seed's code, or an empty string before any seed is set.
     */
    fun getTradeVolumeFallback(): String = seedState?.code ?: ""

    /**
     * Empty string when there is no seed or when its market call yields null.
     */
    fun getChannelKoreanName(): String = seedState?.market()?.koreanName ?: ""

    fun getTradeVolumeText(): String? = tradeVolumeText

    fun getChannelText(): String? = channelText

    /**
     * The constants sum to 4, so dispatch runs applySeed with this state and the seed.
     */
    fun setSeed(seed: StockEntry?) {
        dispatch(arrayOf<Any?>(this, seed), -1139158960, 1139158964, System.identityHashCode(this))
    }

    /**
     * Recomputes the converted price right away from the current trade price. With no current data
     * the product is 0.0, and a stored rate takes precedence over the new forex base price.
     */
    fun setForexData(data: ForexData?) {
        forexData = data
        val tradePrice = currentData?.tradePrice ?: 0.0
        basePriceText = CommonUtil.formatConvertedPrice(tradePrice * getBasePriceValue())
    }

    /**
     * Unlike setSegmentLength, this refreshes basePriceText immediately. For example, trade price
     * 150.0 and rate 1300.0 give 195000.0 to formatConvertedPrice.
     */
    fun updateSegmentLength(segment: ExchangeRate) {
        segmentLength = segment
        val tradePrice = currentData?.tradePrice ?: 0.0
        basePriceText = CommonUtil.formatConvertedPrice(tradePrice * getBasePriceValue())
    }

    /**
     * After clearing, the multiplier falls back to forexData.basePrice, or to 0.0 when there is no
     * forex data.
     */
    fun clearSegmentLength() {
        segmentLength = null
        val tradePrice = currentData?.tradePrice ?: 0.0
        basePriceText = CommonUtil.formatConvertedPrice(tradePrice * getBasePriceValue())
    }

    /**
     * Replaces currentData even with null, so getCurrentData reflects the latest call.
     * basePriceText uses whatever rate or forex data is stored at this moment.
     */
    fun setSnapshot(data: RecentStockData?) {
        currentData = data
        // 시세 데이터 업데이트
        if (data?.streamType == StreamType.SNAPSHOT) {
            snapshotData = data
        }

        // Everything inside runs only for non-null data; null is handled after the block.
        data?.let { recentData ->
            // 변화 방향 및 부호 업데이트
            changeValue = recentData.change?.let(Change::toColor)
            changeSign = recentData.change?.let(Change::toIconRes)

            priceText = CommonUtil.formatPrice(
                recentData.tradePrice,
                CommonUtil.PriceFormatType.US_STANDARD
            )

            // Same formula as setForexData, so both paths produce the same text for equal inputs.
            basePriceText = CommonUtil.formatConvertedPrice(recentData.tradePrice * getBasePriceValue())

            changeAmountText = CommonUtil.formatChangePrice(ExchangeCountry.USA, recentData.changePrice)

            // The volume label is followed by a suffix string that is rebuilt on each snapshot and
            // interned, so equal strings share one instance.
            tradeVolumeText = StringBuilder()
                .append(recentData.volumeLabel())
                .append(
                    (arrayOfNulls<Any>(1).also {
                        // unpackString writes its result into the one-element array, which is read
                        // back at index 0 and cast to String.
                        unpackString(
                            -5386 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
                            1560738626 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (KeyEvent.normalizeMetaState(0) + 93).toShort(),
                            (android.os.Process.myTid() shr 22) + 737344059,
                            it
                        )
                    }[0] as String).intern()
                )
                .toString()

            val regularStatus = recentData.regularHoursStatus
            // The positive-price check keeps hasHoursPrice false while the hours price is still
            // 0.0.
            hasHoursPrice = when (regularStatus) {
                RegularHoursStatus.BEFORE -> recentData.preMarketTradePrice > 0
                RegularHoursStatus.CLOSING -> recentData.afterHoursTradePrice > 0
                else -> false
            }

            // hoursPriceText is formatted for every session; outside BEFORE and CLOSING it is the
            // formatting of 0.0.
            val hoursPrice = when (regularStatus) {
                RegularHoursStatus.BEFORE -> recentData.preMarketTradePrice
                RegularHoursStatus.CLOSING -> recentData.afterHoursTradePrice
                else -> 0.0
            }
            hoursPriceText = CommonUtil.formatChangePrice(ExchangeCountry.USA, hoursPrice)
            when (recentData.regularHoursStatus) {

                RegularHoursStatus.BEFORE -> {
                    // The source has two characters, so decipherChars runs exactly one pair
                    // through its rounds.
                    channelText = (arrayOfNulls<Any>(1).also {
                        decipherChars(
                            2 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            charArrayOf(
                                '\u3c87',
                                '\ub5e7'
                            ),
                            it
                        )
                    }[0] as String).intern()
                    // Direction compares the pre-market price with the regular trade price. For
                    // example, 102.0 against 100.0 gives delta 2.0, RISE, and 2.0 as the percent
                    // passed to the format.
                    val delta = recentData.preMarketTradePrice - recentData.tradePrice
                    val direction = when {
                        delta > 0 -> Change.RISE
                        delta < 0 -> Change.FALL
                        else -> Change.EVEN
                    }
                    changeRankValue = direction.toColor()
                    // changeRank shares the hours direction with changeRankValue, while changeSign
                    // keeps the regular-session icon.
                    changeRank = direction.toIconRes()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // The pattern comes from decipherChars and is applied to the absolute percent,
                    // so a fall is shown without its sign; only the color and icon carry the
                    // direction.
                    hoursChangeText = String.format(
                        (arrayOfNulls<Any>(1).also {
                            decipherChars(globalActionKeyTimeout.compareTo(0L) + 5, charArrayOf(), it)
                        }[0] as String).intern(),
                        Math.abs(delta / recentData.tradePrice * 100.0)
                    )
                }

                RegularHoursStatus.CLOSING -> {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    channelText = (arrayOfNulls<Any>(1).also {
                        unpackString(
                            -5385 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
                            TextUtils.lastIndexOf("", '0', 0) + 1560789699,
                            (-78 - threadTime.compareTo(-1L)).toShort(),
                            TextUtils.lastIndexOf("", '0') + 737344081,
                            it
                        )
                    }[0] as String).intern()
                    // Same rule as BEFORE but against the after-hours price. For example, 98.0
                    // after hours with 100.0 regular gives delta -2.0, FALL, and 2.0 for the
                    // format.
                    val delta = recentData.afterHoursTradePrice - recentData.tradePrice
                    val direction = when {
                        delta > 0 -> Change.RISE
                        delta < 0 -> Change.FALL
                        else -> Change.EVEN
                    }
                    changeRankValue = direction.toColor()
                    changeRank = direction.toIconRes()
                    hoursChangeText = String.format(
                        (arrayOfNulls<Any>(1).also {
                            decipherChars(TextUtils.lastIndexOf("", '0') + 7, charArrayOf(), it)
                        }[0] as String).intern(),
                        Math.abs(delta / recentData.tradePrice * 100.0)
                    )
                }

                else -> channelText = ""
            }

            // Uses the global accumulated volume, separate from tradeVolumeText, which is built
            // from volumeLabel.
            volumeText = CommonUtil.formatVolume(recentData.globalAccTradeVolume)

            // Local copies of the fields just computed feed the summary, so it matches the texts
            // set in this same call.
            val priceLocal = priceText
            val baseLocal = basePriceText
            val nanos = SystemClock.elapsedRealtimeNanos()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val basePrefix = (arrayOfNulls<Any>(1).also {
                unpackString(
                    TextUtils.indexOf("", "", 0, 0) - 5380,
                    KeyEvent.keyCodeFromString("").toByte(),
                    nanos.compareTo(0L) + 1560789484,
                    ((ViewConfiguration.getTapTimeout() shr 16) + 58).toShort(),
                    737344059 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    it
                )
            }[0] as String).intern()
            // basePriceText gets a prefix. Then every occurrence of one runtime string is replaced
            // by another to give the displayed converted price.
            val baseWithPrefix = basePrefix + baseLocal
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val replaceTarget = (arrayOfNulls<Any>(1).also {
                unpackString(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) - 5384,
                    (android.os.Process.myTid() shr 22).toByte(),
                    packedChild.compareTo(0L) + 1560738665,
                    (69 - AndroidCharacter.getMirror('0').code).toShort(),
                    ExpandableListView.getPackedPositionChild(0L) + 737344066,
                    it
                )
            }[0] as String).intern()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val replacement = (arrayOfNulls<Any>(1).also {
                unpackString(
                    View.getDefaultSize(0, 0) - 5386,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                    TextUtils.indexOf("", '0') + 1560789486,
                    (-13 - KeyEvent.keyCodeFromString("")).toShort(),
                    737344068 - threadTime.compareTo(-1L),
                    it
                )
            }[0] as String).intern()
            val baseDisplay = baseWithPrefix.replace(replaceTarget, replacement)
            val changeLocal = changeAmountText
            val volumeLocal = tradeVolumeText
            val changeSignText = recentData.change?.let(Change::toSignText)

            // Summary order is price, separator, converted price, separator, change amount,
            // separator, trade volume text, separator, then sign text.
            val builder = StringBuilder()
                .append(priceLocal)
                .append((arrayOfNulls<Any>(1).also {
                    decipherChars(3 - View.MeasureSpec.getMode(0), charArrayOf(), it)
                }[0] as String).intern())
                .append(baseDisplay)
            val uptime = SystemClock.uptimeMillis()
            val friction = ViewConfiguration.getScrollFriction()
            builder
                .append((arrayOfNulls<Any>(1).also {
                    unpackString(
                        TextUtils.getOffsetBefore("", 0) - 5373,
                        TextUtils.indexOf("", "").toByte(),
                        1560789793 - KeyEvent.getDeadChar(0, 0),
                        (uptime.compareTo(0L) - 122).toShort(),
                        737344068 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                        it
                    )
                }[0] as String).intern())
                .append(changeLocal)
                .append((arrayOfNulls<Any>(1).also {
                    decipherChars(4 - View.combineMeasuredStates(0, 0), charArrayOf(), it)
                }[0] as String).intern())
                .append(volumeLocal)
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val complexValue = TypedValue.complexToFloat(0)
            val threadTimeLast = SystemClock.currentThreadTimeMillis()
            // The finished line replaces cachedName on every non-null snapshot; getCachedName
            // reads it through dispatch.
            cachedName = builder
                .append((arrayOfNulls<Any>(1).also {
                    unpackString(
                        -5387 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
                        cpuTime.compareTo(0L) + 1560738620,
                        ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) - 68).toShort(),
                        737344081 - threadTimeLast.compareTo(-1L),
                        it
                    )
                }[0] as String).intern())
                .append(changeSignText)
                .toString()
        }
        // Null data clears only the basic texts and the regular-session color and icon.
        // snapshotData, hours fields, channelText and cachedName keep their last values.
        if (data == null) {
            resetTexts()
        }
    }

    /**
     * Icon resource for the pre/after-hours direction, written only in the BEFORE and CLOSING
     * branches.
     */
    private var changeRank: Int? = null

    /**
     * The constants sum to 5, so dispatch selects readSummary.
     */
    fun getCachedName(): String? =
        dispatch(arrayOf<Any?>(this), -468011328, 468011333, System.identityHashCode(this)) as String?

    fun getPriceText(): String? = priceText

    fun getBasePriceText(): String? = basePriceText

    fun getChangeAmountText(): String? = changeAmountText

    fun getChangeRank(): Int? = changeRank

    fun getChangeRankValue(): Int = changeRankValue

    /**
     * The constants sum to 1, selecting readChangeSign.
     */
    fun getChangeSign(): Int? =
        dispatch(arrayOf<Any?>(this), 1589615212, -1589615211, System.identityHashCode(this)) as Int?

    fun getChangeValue(): Int? =
        dispatch(arrayOf<Any?>(this), 2069853351, -2069853351, System.identityHashCode(this)) as Int?

    private fun resetTexts() {
        // Clears the regular-session color and icon and the five basic texts. It runs both for
        // null snapshots and when applySeed switches to a new stock.
        changeValue =
            ChangeColors.Palette.neutral
        changeSign = 0
        priceText = ""
        basePriceText = ""
        changeAmountText = ""
        tradeVolumeText = ""
        volumeText = ""
    }

    /**
     * Written by setStateFlag and read only through dispatch; no other member here reads it.
     */
    private var isEnabled: Boolean = false

    /**
     * Holds the accessor switch and the string builders; the fields below are inputs to those
     * routines.
     */
    companion object {
        /**
         * Read by buildMethodName only after the first byte; with a scale of 0 the name is
         * complete before any read.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        private val decodeSeed: Int = 32

        /**
         * When null, unpackString takes its length and characters from shortTable instead.
         */
        private val byteTable: ByteArray? = null

        /**
         * Passed, with the caller's seed, to the reflected routine that yields the first character
         * in unpackString.
         */
        private val mixSeed: Int = -1518840302

        /**
         * Paired with start to obtain the length, and added to table values when the length is
         * read from a table.
         */
        private val lengthSeed: Int = 125913082

        /**
         * Paired with offset to find the length index, and folded into the starting read position.
         */
        private val offsetSeed: Int = -745777356

        private val shortTable: ShortArray = shortArrayOf()

        /**
         * charKeyA and charKeyD are the last argument of the reflected round routine. charKeyB and
         * charKeyC enter the mixing term after an XOR with a fixed 64-bit value truncated to a
         * Char.
         */
        private val charKeyA: Char = ('\u461b')

        private val charKeyB: Char = ('\u3444')

        private val charKeyC: Char = ('\u179e')

        private val charKeyD: Char = ('\ub2d1')

        // 인자 조합으로 계산된 값에 따라 내부 접근자를 선택해 호출
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val inverted = salt.inv()
            // Only first and second decide the branch, because the bitwise terms reduce to first +
            // second and the salt cancels out. For getChangeSign, 1589615212 + (-1589615211) = 1;
            // getChangeValue's pair sums to 0.
            val selector = first * -159 + second * -159 + (first.inv() or second) * 160 +
                ((inverted or first).inv() or (first or second).inv()) * -160 +
                (first or (second.inv() or inverted).inv()) * 160
            // Selectors 1 to 5 map to sign, snapshot, flag, seed and summary, and any other value,
            // including 0, returns changeValue. Every branch casts args[0] to StockQuoteState.
            return when (selector) {
                1 -> readChangeSign(args)
                2 -> readSnapshot(args)
                3 -> readStateFlag(args)
                4 -> applySeed(args)
                5 -> readSummary(args)
                else -> readChangeValue(args)
            }
        }

        /**
         * Each reader returns one private field as Any?, boxing primitives so the public getter
         * can cast back.
         */
        private fun readStateFlag(args: Array<Any?>): Any? {
            val state = args[0] as StockQuoteState
            return state.isEnabled
        }

        private fun readSnapshot(args: Array<Any?>): Any? {
            val state = args[0] as StockQuoteState
            return state.snapshotData
        }

        private fun readChangeValue(args: Array<Any?>): Any? {
            val state = args[0] as StockQuoteState
            return state.changeValue
        }

        private fun readChangeSign(args: Array<Any?>): Any? {
            val state = args[0] as StockQuoteState
            return state.changeSign
        }

        private fun readSummary(args: Array<Any?>): Any? {
            val state = args[0] as StockQuoteState
            return state.cachedName
        }

        // 종목이 바뀐 경우에만 교체하고 표시 문자열을 초기화
        private fun applySeed(args: Array<Any?>): Any? {
            val state = args[0] as StockQuoteState
            val seed = args[1] as StockEntry?
            val current = state.seedState?.code
            val next = seed?.code
            // Codes are compared, not objects. A seed with the same code, including null to null,
            // leaves the old seed and texts in place. A different code stores the new seed and
            // clears the texts but keeps currentData.
            if (current != next) {
                state.seedState = seed
                state.resetTexts()
            }
            return null
        }

        // 문자 쌍 단위로 암호화된 문자열을 복원
        private fun decipherChars(length: Int, source: CharArray, out: Array<Any?>) {
            // The cursor marks the start of the current two-character block. The loop body never
            // moves it; the reflected call at the end of each block receives the cursor.
            val cursor = PairCursor()
            val result = CharArray(source.size)
            cursor.position = 0
            val pair = CharArray(2)
            // The source is consumed in pairs, so its length must be even.
            while (cursor.position < source.size) {
                // Each block restarts delta, and 16 rounds follow. Each round updates pair[1] and
                // then pair[0], and lowers delta by 40503 with Int wrap-around.
                var delta = 58224
                pair[0] = source[cursor.position]
                pair[1] = source[cursor.position + 1]
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // The mixing term is (low + delta) xor ((low shl 4) + charKeyC term); the
                    // reflected call combines it with low ushr 5 and charKeyD.
                    val mixed = (low.code + delta) xor ((low.code shl 4) +
                        (charKeyC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val keyD = charKeyD
                    val first = try {
                        // The round routine is looked up once under key 1414262073 and reused from
                        // ClassVault.methods. The second half-round reads the same key, so its
                        // lookup branch is skipped once the first has stored it.
                        var method = ClassVault.methods.get(1414262073)
                        if (method == null) {
                            val owner = ClassVault.loadClass(
                                287 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (ViewConfiguration.getTapTimeout() shr 16) + 21,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // With scale 0, buildMethodName returns a one-character name, and the
                            // step argument selects which character.
                            buildMethodName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassVault.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, high.code, mixed, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions, so the cause is rethrown to surface the
                        // routine's own error.
                        throw e.cause ?: e
                    }
                    pair[1] = first
                    val other = pair[0]
                    val mixedNext = (first.code + delta) xor ((first.code shl 4) +
                        (charKeyB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedNext = first.code ushr 5
                    val keyA = charKeyA
                    val second = try {
                        var method = ClassVault.methods.get(1414262073)
                        if (method == null) {
                            val groupId = 286 - android.os.Process.getGidForName("")
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ClassVault.loadClass(
                                groupId,
                                22 - zoomTimeout.compareTo(0L),
                                (ExpandableListView.getPackedPositionChild(0L) + 17866).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassVault.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, other.code, mixedNext, shiftedNext, keyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    delta -= 40503
                }
                // The two mixed characters go back to the same positions they came from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    var method = ClassVault.methods.get(-1543416063)
                    if (method == null) {
                        method = (ClassVault.loadClass(
                            Color.red(0),
                            TextUtils.lastIndexOf("", '0', 0) + 28,
                            (AndroidCharacter.getMirror('0').code - 48).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassVault.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters form the result, so length must not exceed
            // source.size.
            out[0] = String(result, 0, length)
        }

        // 테이블과 시드 값으로 암호화된 문자열을 복원
        private fun unpackString(start: Int, mask: Byte, seed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            // DecodeState carries the offset, count, and current and previous character across the
            // loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // The first reflected call turns start and lengthSeed into the length; -1 means the
            // length must be read from a table.
            var length = try {
                var method = ClassVault.methods.get(-1723615470)
                if (method == null) {
                    val owner = ClassVault.loadClass(
                        1301 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        3 - ImageFormat.getBitsPerPixel(0),
                        (1050 - View.MeasureSpec.getSize(0)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(0, 0, 6, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassVault.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, start, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is 1 when the length came from a table, and it is later added to the
            // starting offset.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = table[index]
                        // Each table byte passes through a reflected single-int routine into a
                        // separate array; byteTable itself is not changed.
                        decoded[index] = try {
                            var method = ClassVault.methods.get(-1891580838)
                            if (method == null) {
                                val type = 224 - ExpandableListView.getPackedPositionType(0L)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ClassVault.loadClass(
                                    type,
                                    63 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (687 - cpuTime.compareTo(0L)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ClassVault.methods.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val index = try {
                        var method = ClassVault.methods.get(-1723615470)
                        if (method == null) {
                            val base = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1301
                            val elapsed = SystemClock.elapsedRealtime()
                            val owner = ClassVault.loadClass(
                                base,
                                elapsed.compareTo(0L) + 3,
                                (1050 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 6, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassVault.methods.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, offset, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table byte at the computed index, XORed with a fixed
                    // 64-bit value and truncated to a byte. The transformed lengthSeed is added,
                    // and the result is kept to a signed byte.
                    length = ((source!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte() +
                        (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the same rule reads shortTable and keeps a signed
                    // 16-bit result.
                    length = ((shortTable[offset + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                        xor 0x103f3a52078152f1L).toInt().toShort() +
                        (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Start position for the backward reads: offset plus length minus 2, adjusted by
                // the transformed offsetSeed and by fromTable.
                state.offset = offset + length - 2 + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt() + fromTable
                // The reflected call receives state, seed, mixSeed and builder and returns the
                // builder; state.current then holds the first character.
                val target = try {
                    var method = ClassVault.methods.get(-1781857480)
                    if (method == null) {
                        val base = 1427 - Gravity.getAbsoluteGravity(0, 0)
                        val size = 3 - TextUtils.lastIndexOf("", '0', 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = ClassVault.loadClass(
                            base,
                            size,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 5, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassVault.methods.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, seed, mixSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // The decoded copy only decides which table is read; the loop reads byteTable
                // again and applies the XOR itself.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = if (table != null) 1 else 0
                state.count = 1
                // Each later character is previous plus ((raw + shift) xor mask), reading one
                // entry per step while the offset moves downward until count reaches length. For
                // example, previous code 100, raw 3, shift 2 and mask 0 give code 105.
                while (state.count < length) {
                    if (hasTable != 0) {
                        val raw = (byteTable!![state.offset--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code + ((raw + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val raw = (shortTable[state.offset--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // 반사 호출에 쓰일 메서드 이름을 바이트 테이블에서 생성
        private fun buildMethodName(scale: Short, start: Byte, step: Byte, out: Array<Any?>) {
            // Builds a name of 1 - 4*scale bytes, so scale must be 0 or negative; for example,
            // scale -1 gives five bytes and a last index of 4.
            val source = nameBytes
            var value = 98 - step * 5
            val scaled = scale * 4
            // Reads of nameBytes start at start*4 + 4 and move forward one byte per step.
            var index = start * 4 + 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (source == null) {
                index++
                value = -value + last
                position = -1
            }
            // The first byte is the initial value. Each next byte subtracts a table byte from the
            // previous value, and the loop stops once position reaches last.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source[index]
                index++
                value = -next + value
            }
        }
    }
}
