/*
 * Holds one chart layout's visible item keys, candle count, main chart height rate, theme key and
 * per-key setting lists, and converts them to and from JSONObject. Each key is sorted by its part
 * before '#' against a shared catalog of all chart items. A primary match replaces the single
 * primary key. A strength item that is not also an overlay item displaces other strength entries
 * in the overlay list. Additional and foi items go to the additional list, and overlay catalog
 * items go to the overlay list. toggleSettingKey combines containsSettingKey, addSettingKey and
 * removeSettingKey.
 */
package fcl.garnetec.setting

import fcl.garnetec.ChartCommon
import fcl.garnetec.extension.JSONParcelable
import fcl.garnetec.extension.JsonUtils2
import fcl.garnetec.extension.ListTextUtils
import fcl.garnetec.extension.MapUtils
import org.json.JSONObject

class FenvoZaData : JSONParcelable {
    @JvmField
    var visiblePrimaryKey: String = ""
    @JvmField
    var visibleOverlayKeyList: ArrayList<String> = arrayListOf()
    @JvmField
    var visibleAdditionalKeyList: ArrayList<String> = arrayListOf()
    @JvmField
    var candleCount: Int = -1
    @JvmField
    var mainChartHeightRate: Float = -1F
    @JvmField
    var themeKey: String = ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT
    /**
     * Compared with MapUtils.haveSameEntries in equals rather than by map equality, and emptied in
     * place by clear().
     */
    @JvmField
    var currentSettings: HashMap<String, List<SettingInfo>> = hashMapOf()

    constructor()

    /**
     * Missing fields fall back to the same defaults that clear() restores, where -1 means unset.
     * The parsed settings are then passed to regulateSubFenvoZa before the object is used.
     */
    constructor(jsonObject: JSONObject) : this() {
        visiblePrimaryKey = jsonObject.optString("visiblePrimaryKey", "")
        visibleOverlayKeyList = ChartCommon.toList(jsonObject.optString("visibleOverlayKeyList", ""))
        visibleAdditionalKeyList = ChartCommon.toList(jsonObject.optString("visibleAdditionalKeyList", ""))
        candleCount = jsonObject.optInt("candleCount", -1)
        mainChartHeightRate = jsonObject.optDouble("mainChartHeightRate", -1.0).toFloat()
        themeKey = jsonObject.optString("themeKey", ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT)
        // Each map value string is parsed by parseSettingInfos into a SettingInfo list, with one
        // SettingInfo per JSON object.
        currentSettings = ChartCommon.toMap(jsonObject.optString("currentSettings", "")) { parseSettingInfos(it) }

        UserSettingManager.regulateSubFenvoZa(currentSettings)
    }

    /**
     * Writes the same keys the JSON constructor reads, with both key lists as JSON arrays and
     * currentSettings passed through JsonUtils2.
     */
    override fun toJSON(): JSONObject {
        return JSONObject().apply {
            put("visiblePrimaryKey", visiblePrimaryKey)
            put("visibleOverlayKeyList", JsonUtils2.toJsonArray(visibleOverlayKeyList))
            put("visibleAdditionalKeyList", JsonUtils2.toJsonArray(visibleAdditionalKeyList))
            put("candleCount", candleCount)
            put("mainChartHeightRate", mainChartHeightRate)
            put("themeKey", themeKey)
            put("currentSettings", JsonUtils2.toJSON(currentSettings))
        }
    }

    companion object {
        /**
         * Catalog of every chart item, built once and shared by all instances; addSettingKey
         * checks a key's base part against its primary, overlay, strength, additional and foi item
         * lists.
         */
        private val allItemsBundle = SubChartBundle(SubChartBundle.Flag.ALL)

        private fun parseSettingInfos(info: String): List<SettingInfo> {
            return ChartCommon.toJSONObjectList(info) { SettingInfo(it) }
        }
    }

    /**
     * An empty key is never contained. Primary and overlay keys need an exact match, including any
     * '#' suffix, while the additional list is searched with ListTextUtils.containsSegment using
     * '+' as separator.
     */
    fun containsSettingKey(key: String): Boolean {
        return if (key.isNotEmpty()) {
            visiblePrimaryKey == key || visibleOverlayKeyList.contains(key) || ListTextUtils.containsSegment(visibleAdditionalKeyList, key, "+")
        } else false
    }

    /**
     * Both wrappers return addSettingKey's result; prepend puts a new overlay or additional key at
     * index 0 instead of at the end.
     */
    fun prependSettingKey(key: String) = addSettingKey(key, true)

    fun appendSettingKey(key: String) = addSettingKey(key, false)

    /**
     * Returns true only when the primary key or one of the lists changed. Example: "abc#2" has
     * base key "abc"; if "abc" is a primary item, visiblePrimaryKey becomes "abc#2", and a second
     * call returns false because the value is already equal.
     */
    @JvmOverloads
    fun addSettingKey(key: String, prepend: Boolean = false): Boolean {
        // the part before '#' identifies the chart item
        val baseKey = key.split("#").firstOrNull() ?: return false

        val isPrimaryKey = allItemsBundle.primaryItems.firstOrNull {
            it.key == baseKey
        } != null

        if (isPrimaryKey) {
            if (visiblePrimaryKey != key) {
                visiblePrimaryKey = key
                return true
            }

            return false
        }

        // True when the base key is not among the overlay items. In that case the key is tried as
        // a strength, additional or foi item, and only base keys found in the overlay items reach
        // the plain overlay insert at the end.
        val isOverlayKey = (allItemsBundle.overlayItems.firstOrNull {
            it.key == baseKey
        } != null) xor true

        if (isOverlayKey) {
            val arrStrength = allItemsBundle.strengthItems.firstOrNull {
                it.key == baseKey
            }

            if (arrStrength != null) {
                // drop the other strength keys before adding this one
                val keyNeedRemove = mutableListOf<String>().apply {
                    visibleOverlayKeyList.forEach {
                        // This compares the base key of each stored entry against strength item
                        // keys. Entries whose base key is a strength item key and that differ
                        // from the incoming key are dropped, which leaves at most one
                        // strength key in the list.
                        val arr = allItemsBundle.strengthItems.firstOrNull { info ->
                            info.key == it.split("#").first() && it != key
                        }

                        if (arr != null) {
                            add(it)
                        }
                    }
                }
                // Removal runs after the scan so visibleOverlayKeyList is not changed while
                // forEach is still iterating over it.
                keyNeedRemove.forEach {
                    visibleOverlayKeyList.remove(it)
                }

                if (!visibleOverlayKeyList.contains(key)) {
                    if (prepend) {
                        visibleOverlayKeyList.add(0, key)
                    } else {
                        visibleOverlayKeyList.add(key)
                    }

                    return true
                }

                return false
            }
            else {
                val isAdditionalKey = allItemsBundle.additionalItems.firstOrNull {
                    it.key == baseKey
                } != null

                val isFoiKey = allItemsBundle.foiItems.firstOrNull {
                    it.key == baseKey
                } != null

                // A base key found in none of the catalog lists is rejected without changing any
                // state.
                if (!isAdditionalKey && !isFoiKey) {
                    return false
                }

                // Duplicates are found with the same segment check that containsSettingKey uses,
                // so a key it already reports is not added twice.
                if (!ListTextUtils.containsSegment(visibleAdditionalKeyList, key,"+")) {
                    if (prepend) {
                        visibleAdditionalKeyList.add(0, key)
                    } else {
                        visibleAdditionalKeyList.add(key)
                    }
                    return true
                }

                return false
            }
        }

        if (!visibleOverlayKeyList.contains(key)) {
            if (prepend) {
                visibleOverlayKeyList.add(0, key)
            } else {
                visibleOverlayKeyList.add(key)
            }

            return true
        }

        return false
    }

    /**
     * Only the overlay and additional lists are edited; visiblePrimaryKey keeps its value, and
     * ArrayList.remove drops only the first equal overlay entry.
     */
    fun removeSettingKey(key: String) {
        visibleOverlayKeyList.remove(key)
        ListTextUtils.removeSegment(visibleAdditionalKeyList, key, "+")
    }

    /**
     * Returns true only when the key was absent and addSettingKey accepted it. Removing a present
     * key returns false, so the result tells whether the key was newly added.
     */
    fun toggleSettingKey(key: String): Boolean {
        return if (!containsSettingKey(key)) {
            addSettingKey(key)
        } else {
            removeSettingKey(key)
            false
        }
    }

    /**
     * The lists and the map are emptied in place, so references to them held elsewhere see the
     * cleared state.
     */
    fun clear() {
        visiblePrimaryKey = ""
        visibleOverlayKeyList.clear()
        visibleAdditionalKeyList.clear()
        candleCount = -1
        mainChartHeightRate = -1F
        themeKey = ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT
        currentSettings.clear()
    }

    /**
     * Lists are compared in order, so the same keys at different positions, as prepend can
     * produce, make two objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FenvoZaData) {
            return visiblePrimaryKey == other.visiblePrimaryKey
                    && visibleOverlayKeyList == other.visibleOverlayKeyList
                    && visibleAdditionalKeyList == other.visibleAdditionalKeyList
                    && candleCount == other.candleCount
                    && mainChartHeightRate == other.mainChartHeightRate
                    && themeKey == other.themeKey
                    && MapUtils.haveSameEntries(currentSettings, other.currentSettings)
        } else return false
    }
}
