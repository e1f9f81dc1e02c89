package fcl.garnetec.setting

import fcl.garnetec.setting.SubChartBundle.ChartInfo.MultipleType

// XORs the characters from the end with two alternating keys.
fun decodeString(o: Any): String {
    val xorByte1 = 0x4E
    val xorByte2 = 0x4C
    val s = o as String
    val length = s.length
    val cs = CharArray(length)
    var i = length - 1
    while (i >= 0) {
        val c = s[i].toInt()
        cs[i] = (c xor xorByte2).toChar()
        i--
        if (i < 0) {
            break
        }
        cs[i] = (s[i].toInt() xor xorByte1).toChar()
        i--
    }
    return String(cs)
}


/**
 * The charts a chart view offers, by group (price charts, overlays, strength overlays, sub charts,
 * foreigner/organization charts), as the setting screens list them. [bundleFlag] drops or adds
 * the charts that only some items have (volume, comparison, FOI, tradar). With a stored setting,
 * its extra copies of a chart ("KEY#2") are listed after the chart.
 */
class SubChartBundle @JvmOverloads constructor(@JvmField val bundleFlag: Int, data: FenvoZaData? = null) {

    object Flag {
        const val NONE = 0
        const val DISABLE_VOLUME = 1
        const val TRADED_VOLUME = 2
        const val COMPARISON = 4
        const val FOI = 8
        const val TRADAR = 16
        const val ALL = TRADED_VOLUME or COMPARISON or FOI or TRADAR
    }

    /** One chart of the lists: its stored key, its title and its default settings. */
    open class ChartInfo @JvmOverloads constructor(
        @JvmField val key: String,
        @JvmField val title: String,
        @JvmField val defaultSetting: List<SettingInfo>,
        @JvmField val multipleType: MultipleType = MultipleType.NOT_SUPPORT,
        @JvmField val settingFractionDigit: Int = 0
    ) {
        enum class MultipleType {
            NOT_SUPPORT,
            ORIGINAL,
            COPIED
        }

        companion object {
            /** The chart's key without the copy's "#" suffix. */
            @JvmStatic
            fun toSettingKeyValue(key: String): String = key.substringBefore('#')

            @JvmStatic
            fun getOriginalKey(key: String): FenvoZaKey? = FenvoZaKey.fromValue(toSettingKeyValue(key))
        }
    }

    /** A chart whose setting screen shows only the settings from [from] to [to] (inclusive). */
    class LimitChartInfo(
        key: String,
        title: String,
        defaultSetting: List<SettingInfo>,
        @JvmField val from: Int,
        @JvmField val to: Int
    ) : ChartInfo(key, title, defaultSetting)

    val primaryItems = ArrayList<ChartInfo>()
    val overlayItems = ArrayList<ChartInfo>()
    val strengthItems = ArrayList<ChartInfo>()
    val additionalItems = ArrayList<ChartInfo>()
    val foiItems = ArrayList<ChartInfo>()

    init {
        PRIMARY.forEach { primaryItems.add(info(it, MultipleType.NOT_SUPPORT)) }
        OVERLAY.forEach {
            if (it != FenvoZaKey.COMPARISON_CHART || bundleFlag and Flag.COMPARISON != 0) {
                overlayItems.add(info(it, MultipleType.ORIGINAL))
            }
        }
        STRENGTH.forEach { strengthItems.add(info(it, MultipleType.NOT_SUPPORT)) }
        ADDITIONAL.forEach {
            val shown = when (it) {
                FenvoZaKey.VOLUME -> bundleFlag and Flag.DISABLE_VOLUME == 0
                FenvoZaKey.TRADED_VOLUME -> bundleFlag and Flag.TRADED_VOLUME != 0
                else -> true
            }
            if (shown) additionalItems.add(info(it, MultipleType.ORIGINAL))
        }
        if (bundleFlag and Flag.FOI != 0) FOI.forEach { foiItems.add(info(it, MultipleType.NOT_SUPPORT)) }
        if (bundleFlag and Flag.TRADAR != 0) foiItems.add(info(FenvoZaKey.TRADAR, MultipleType.NOT_SUPPORT))

        if (data != null) {
            (data.visibleOverlayKeyList + data.visibleAdditionalKeyList)
                .filter { it.contains('#') }
                .forEach { key -> findChartInfo(ChartInfo.toSettingKeyValue(key))?.let { addCopy(it, key) } }
        }
    }

    private fun info(key: FenvoZaKey, multipleType: MultipleType): ChartInfo {
        val defaults = ChartGlobalSetting.defaultSettings[key] ?: emptyList()
        val fraction = if (defaults.any { it.type.isFloatValue() }) 2 else 0
        return ChartInfo(key.key, key.title, defaults, multipleType, fraction)
    }

    private fun listOf(info: ChartInfo): ArrayList<ChartInfo>? =
        sequenceOf(primaryItems, overlayItems, strengthItems, additionalItems, foiItems)
            .firstOrNull { list -> list.any { it.key == ChartInfo.toSettingKeyValue(info.key) } }

    private fun addCopy(original: ChartInfo, key: String) {
        val list = listOf(original) ?: return
        if (list.any { it.key == key }) return
        val copy = ChartInfo(key, original.title + " (#" + key.substringAfter('#') + ")",
            original.defaultSetting, MultipleType.COPIED, original.settingFractionDigit)
        // Copies follow their original and its earlier copies.
        val base = ChartInfo.toSettingKeyValue(original.key)
        val last = list.indexOfLast { ChartInfo.toSettingKeyValue(it.key) == base }
        list.add(last + 1, copy)
    }

    /** The chart of a stored key (a copy's key finds the copy), or null. */
    fun findChartInfo(key: String): ChartInfo? =
        sequenceOf(primaryItems, overlayItems, strengthItems, additionalItems, foiItems)
            .flatMap { it.asSequence() }
            .firstOrNull { it.key == key }

    /** Adds the next copy of a chart that may be shown more than once, up to [max] copies. */
    fun addMultipleChartKey(info: ChartInfo, max: Int): Boolean {
        if (info.multipleType == MultipleType.NOT_SUPPORT) return false
        val base = ChartInfo.toSettingKeyValue(info.key)
        val list = listOf(info) ?: return false
        val used = list.filter { ChartInfo.toSettingKeyValue(it.key) == base && it.multipleType == MultipleType.COPIED }
            .mapNotNull { it.key.substringAfter('#').toIntOrNull() }
            .toSet()
        if (used.size >= max) return false
        val next = (2..max + 1).first { it !in used }
        val original = list.first { it.key == base }
        addCopy(original, "$base#$next")
        return true
    }

    /** Drops a copy of a chart (the original stays). */
    fun removeMultipleChartKey(info: ChartInfo): Boolean {
        if (info.multipleType != MultipleType.COPIED) return false
        return listOf(info)?.remove(info) ?: false
    }

    companion object {
        private val PRIMARY = listOf(
            FenvoZaKey.CANDLE, FenvoZaKey.LINE, FenvoZaKey.BAR, FenvoZaKey.THREE_LINE_BREAK
        )
        private val OVERLAY = listOf(
            FenvoZaKey.MOVING_AVERAGE, FenvoZaKey.BBAND, FenvoZaKey.ENVELOPE, FenvoZaKey.ICHIMOKO,
            FenvoZaKey.PIVOT, FenvoZaKey.PRICE_CHANNEL, FenvoZaKey.VOLUME_PROFILE,
            FenvoZaKey.TRANSPARENT_CANDLE, FenvoZaKey.COMPARISON_CHART
        )
        private val STRENGTH = listOf(
            FenvoZaKey.CCI_STRENGTH, FenvoZaKey.DISPARITY_STRENGTH,
            FenvoZaKey.STOCHASTIC_FAST_STRENGTH, FenvoZaKey.STOCHASTIC_SLOW_STRENGTH
        )
        private val ADDITIONAL = listOf(
            FenvoZaKey.VOLUME, FenvoZaKey.TRADED_VOLUME, FenvoZaKey.TRADING_TREND,
            FenvoZaKey.VOLUME_OSCILLATOR, FenvoZaKey.AB_RATIO, FenvoZaKey.ADX, FenvoZaKey.AD_LINE,
            FenvoZaKey.ATR, FenvoZaKey.BWI, FenvoZaKey.CCI, FenvoZaKey.CMF_CROSS, FenvoZaKey.CMO,
            FenvoZaKey.DISPARITY, FenvoZaKey.DMI, FenvoZaKey.DMI_CROSS, FenvoZaKey.MACD_CROSS,
            FenvoZaKey.MASS_INDEX, FenvoZaKey.MFI, FenvoZaKey.MOMENTUM, FenvoZaKey.MOVING_AVERAGE_CROSS,
            FenvoZaKey.NCO, FenvoZaKey.OBV, FenvoZaKey.PVI, FenvoZaKey.RMI, FenvoZaKey.RSI,
            FenvoZaKey.RVI, FenvoZaKey.SONAR, FenvoZaKey.STOCHASTIC_FAST, FenvoZaKey.STOCHASTIC_SLOW,
            FenvoZaKey.STOCHASTIC_MOMENTUM, FenvoZaKey.STOCHASTIC_RSI, FenvoZaKey.TRIX,
            FenvoZaKey.TRIX_CROSS, FenvoZaKey.INVESTMENT_PSYCHOLOGY
        )
        private val FOI = listOf(
            FenvoZaKey.FOREIGNER_HOLDING, FenvoZaKey.FOREIGNER_NET_BUYING,
            FenvoZaKey.ORGANIZATION_HOLDING, FenvoZaKey.ORGANIZATION_NET_BUYING
        )
    }
}
