/*
 * Holds a user's chart settings in four keyed maps (visibility, sub-chart, drawing tool and
 * multi-key) and moves them between UserSettingManager storage and one JSON object. The import
 * methods fill the maps from storage. Most of them skip keys that are already present, but
 * importAllChartToolSetting overwrites them. The JSON constructor reads the same keys that toJSON
 * writes, convertFenvoZaKey rewrites map keys by substring replacement, and applyAllSetting writes
 * every map back through UserSettingManager. Each nested class converts one setting value to and
 * from JSON, and the stored Context is passed to every storage call.
 */
package fcl.garnetec.setting

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.ExpandableListView
import fcl.garnetec.ChartCommon
import fcl.garnetec.extension.JSONParcelable
import fcl.garnetec.extension.toJsonArray
import fcl.garnetec.extension.toJsonObject
import o.CharDecoder
import o.ReflectionCache
import fcl.garnetec.tool.ToolDrawInfo
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * 차트 설정 데이터를 관리하는 클래스입니다.
 *
 * 주요 기능:
 * - 유저 커스터마이징 설정 로드
 * - 유저 커스터마이징 설정 적용
 * - 차트 툴 설정 로드
 * - 차트 툴 설정 적용
 * - 모든 설정 적용
 *
 * 이 클래스를 통해 유저의 모든 차트 설정을 중앙화되어 관리할 수 있습니다.
 */
class FenvoZaExportManager : JSONParcelable {

    /**
     * Passed to every UserSettingManager load, save and remove call made by this class.
     */
    var context: Context

    /** 설정 데이터 고유 식별키 */
    private var settingKey: String

    /** 설정 데이터를 저장할 당시의 차트 모듈 버전 */
    private var version: String

    /** 설정 데이터가 생성된 시간 */
    private var timestamp: String?

    /** 차트 표시 여부 설정 데이터 맵 */
    private var chartVisibilityMap: HashMap<String, ChartVisibilitySetting>

    /** 차트별 설정 데이터 맵 */
    private var subFenvoZaMap: HashMap<String, SubFenvoZa>

    /** 차트 툴 설정 데이터 맵 */
    private var chartToolSettingMap: HashMap<String, ChartToolSetting>

    /** 다중키 설정 데이터 맵 */
    private var multiKeySettingMap: HashMap<String, MultiKeySetting>

    /**
     * Starts with every map empty and version set to 1.3, so the import methods must fill the maps
     * before applyAllSetting has anything to save.
     */
    constructor(context: Context) {
        this.context = context
        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis counts from boot and is positive on a running device, so the seed here
        // works out to 1 - 1 = 0.
        this.settingKey = decodeString(
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
            charArrayOf()
        ).intern()
        this.version = "1.3"
        this.timestamp =
            SimpleDateFormat("", Locale.US).let {
                it.timeZone = TimeZone.getDefault()
                it.format(System.currentTimeMillis())
            }
        this.chartVisibilityMap = HashMap()
        this.subFenvoZaMap = HashMap()
        this.chartToolSettingMap = HashMap()
        this.multiKeySettingMap = HashMap()
    }

    /**
     * Rebuilds settings from an object in the layout toJSON writes. Every field first gets the
     * same default as in the empty constructor, and then each one is replaced from the JSON.
     * Missing string keys fall back to an empty string.
     */
    constructor(context: Context, jsonObject: JSONObject) {
        this.context = context
        this.settingKey = decodeString(ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern()
        this.version = "1.3"
        this.timestamp =
            SimpleDateFormat("", Locale.US).let {
                it.timeZone = TimeZone.getDefault()
                it.format(System.currentTimeMillis())
            }
        this.chartVisibilityMap = HashMap()
        this.subFenvoZaMap = HashMap()
        this.chartToolSettingMap = HashMap()
        this.multiKeySettingMap = HashMap()

        // Color.rgb(0, 0, 0) is the opaque-black int -16777216, so the seed passed here is
        // -16777216 + 16777216 = 0.
        this.settingKey = jsonObject.optString(
            decodeString(Color.rgb(0, 0, 0) + 16777216, charArrayOf()).intern(),
            ""
        )
        this.version = jsonObject.optString("version", "")
        this.timestamp = jsonObject.optString("timestamp", "")
        // toJSON nests each map as a JSONObject, and optString returns that object's JSON text.
        // parseJsonMap parses the text again and hands each value's text to the matching parse
        // function below.
        this.chartVisibilityMap =
            ChartCommon.parseJsonMap(jsonObject.optString("chartVisibilitySettings", ""), ::parseVisibilitySetting)
        this.subFenvoZaMap =
            ChartCommon.parseJsonMap(jsonObject.optString("subChartSettings", ""), ::parseSubFenvoZa)
        this.chartToolSettingMap =
            ChartCommon.parseJsonMap(jsonObject.optString("chartToolSettings", ""), ::parseToolSetting)
        this.multiKeySettingMap =
            ChartCommon.parseJsonMap(jsonObject.optString("multiKeySettings", ""), ::parseMultiKeySetting)
    }

    /**
     * Writes the same key names the JSON constructor reads back, with each map nested as an object
     * rather than flattened into this one.
     */
    override fun toJSON(): JSONObject = JSONObject().apply {
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        put(
            decodeString(
                -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                charArrayOf()
            ).intern(),
            settingKey
        )
        put("version", version)
        put("timestamp", timestamp)
        put("chartVisibilitySettings", chartVisibilityMap.toJsonObject())
        put("subChartSettings", subFenvoZaMap.toJsonObject())
        put("chartToolSettings", chartToolSettingMap.toJsonObject())
        put("multiKeySettings", multiKeySettingMap.toJsonObject())
    }

    /**
     * Rebuilds one map value from the text of its JSON object. JSONObject(s) throws JSONException
     * when the text is not a JSON object.
     */
    private fun parseVisibilitySetting(s: String): ChartVisibilitySetting =
        ChartVisibilitySetting(JSONObject(s))

    private fun parseSubFenvoZa(s: String): SubFenvoZa =
        SubFenvoZa(JSONObject(s))

    private fun parseToolSetting(s: String): ChartToolSetting =
        ChartToolSetting(JSONObject(s))

    private fun parseMultiKeySetting(s: String): MultiKeySetting =
        MultiKeySetting(JSONObject(s))

    /* 차트 툴 설정 데이터 클래스 */
    class ChartToolSetting : JSONParcelable {
        // 툴 설정 데이터 관리 객체
        @JvmField
        var toolDrawInfoList = arrayListOf<ToolDrawInfo>()

        constructor()
        // Replaces the default empty list as a whole. parseJsonList builds each element with the
        // ToolDrawInfo constructor.
        constructor(jsonObject: JSONObject) {
            toolDrawInfoList = ChartCommon.parseJsonList(jsonObject.optString("toolDrawInfoList", ""), ::ToolDrawInfo)
        }

        override fun toJSON(): JSONObject = JSONObject().apply {
            put("toolDrawInfoList", toolDrawInfoList.toJsonArray())
        }
    }

    /* 차트 설정 데이터 클래스 */
    class ChartVisibilitySetting : JSONParcelable {
        // 기본 선택 차트 키
        @JvmField
        var visiblePrimaryKey = ""

        // 차트 표시 정보 관리 객체
        @JvmField
        var visibleOverlayKeyList = arrayListOf<String>()

        // 차트 표시 정보 관리 객체
        @JvmField
        var visibleAdditionalKeyList = arrayListOf<String>()

        // 테마 설정 정보 관리 객체
        @JvmField
        var themeKey = ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT

        // 저장된 캔들 개수
        @JvmField
        var candleCount = 0

        // 메인차트 높이 설정값 비율
        @JvmField
        var mainChartHeightRate = 0f

        constructor()
        /**
         * Keys missing from the JSON keep the same values as the no-argument constructor: empty
         * key and lists, count 0, rate 0 and the default theme.
         */
        constructor(jsonObject: JSONObject) {
            visiblePrimaryKey = jsonObject.optString("visiblePrimaryKey", "")
            visibleOverlayKeyList =
                ChartCommon.parseStringList(jsonObject.optString("visibleOverlayKeyList", ""))
            visibleAdditionalKeyList =
                ChartCommon.parseStringList(jsonObject.optString("visibleAdditionalKeyList", ""))
            candleCount = jsonObject.optInt("candleCount", 0)
            // The height rate goes through JSON as a double. A float widened to double and
            // narrowed back is the same float, so for example 0.7f survives the round trip
            // unchanged.
            mainChartHeightRate = jsonObject.optDouble("mainChartHeightRate", 0.0).toFloat()
            themeKey =
                jsonObject.optString("themeKey", ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT)
        }

        override fun toJSON(): JSONObject = JSONObject().apply {
            put("visiblePrimaryKey", visiblePrimaryKey)
            put("visibleOverlayKeyList", visibleOverlayKeyList.toJsonArray())
            put("visibleAdditionalKeyList", visibleAdditionalKeyList.toJsonArray())
            put("candleCount", candleCount)
            put("mainChartHeightRate", mainChartHeightRate.toDouble())
            put("themeKey", themeKey)
        }
    }

    /* 멀티키 설정 데이터 클래스 */
    class MultiKeySetting : JSONParcelable {
        @JvmField
        var multiTypeSetting = false
        @JvmField
        var multiOrientationSetting = false

        constructor()
        /**
         * A missing flag reads as false, the same value a fresh MultiKeySetting holds.
         */
        constructor(jsonObject: JSONObject) {
            multiTypeSetting = jsonObject.optBoolean("multiTypeSetting", false)
            multiOrientationSetting = jsonObject.optBoolean("multiOrientationSetting", false)
        }

        override fun toJSON(): JSONObject = JSONObject().apply {
            put("multiTypeSetting", multiTypeSetting)
            put("multiOrientationSetting", multiOrientationSetting)
        }
    }

    /* 보조차트 설정 데이터 클래스 */
    class SubFenvoZa : JSONParcelable {
        /**
         * Each key maps to a list of SettingInfo, so one sub-chart key can carry several setting
         * entries.
         */
        @JvmField
        var currentSettings:HashMap<String, List<SettingInfo>> = HashMap()

        constructor()
        constructor(jsonObject: JSONObject) {
            // Parses in two levels. parseJsonMap splits the outer object into one text per key,
            // and the lambda turns each text into a SettingInfo list.
            currentSettings = ChartCommon.parseJsonMap(jsonObject.optString("currentSettings", "")) { s ->
                ChartCommon.parseJsonList(s, ::SettingInfo)
            }
        }

        override fun toJSON(): JSONObject = JSONObject().apply {
            put("currentSettings", currentSettings.toJsonObject())
        }
    }

    /**
     * Loads, for one user key, the multi-key flags, and then the visibility and sub-chart settings
     * of every key those flags make available. The flags decide the expansion, so they must be
     * resolved before getAvailableSettingKeyList is called.
     */
    fun importFenvoZa(settingKey: UserSettingManager.UserSettingKey) {
        val multiKeySetting =
            multiKeySettingMap.getOrPut("${settingKey.chartVisibilityKey}${settingKey.subFenvoZaKey}") {
                UserSettingManager.loadMultiKeySetting(context, "${settingKey.chartVisibilityKey}${settingKey.subFenvoZaKey}")
            }
        val availableSettingKeyList = UserSettingManager.getAvailableSettingKeyList(
            settingKey,
            multiKeySetting.multiOrientationSetting,
            multiKeySetting.multiTypeSetting
        )
        // Entries already in a map, whether from JSON or an earlier import, are kept. Only missing
        // keys are loaded from storage.
        availableSettingKeyList.forEach { availableSettingKey ->
            if (chartVisibilityMap[availableSettingKey.chartVisibilityKey] == null) {
                val chartVisibilitySetting =
                    UserSettingManager.loadChartVisibilitySetting(
                        context,
                        availableSettingKey.chartVisibilityKey
                    )
                chartVisibilityMap[availableSettingKey.chartVisibilityKey] =
                    chartVisibilitySetting
            }
            if (subFenvoZaMap[availableSettingKey.subFenvoZaKey] == null) {
                val chartVisibilitySetting =
                    UserSettingManager.loadSubFenvoZa(
                        context,
                        availableSettingKey.subFenvoZaKey
                    )
                subFenvoZaMap[availableSettingKey.subFenvoZaKey] =
                    chartVisibilitySetting
            }
        }
    }

    /**
     * Keys are handled in list order. Because existing entries win, a key shared by several items
     * is loaded only the first time.
     */
    fun importFenvoZa(settingKeyList: List<UserSettingManager.UserSettingKey>) {
        settingKeyList.forEach { importFenvoZa(it) }
    }

    // 맵에 값이 있으면 사용하고 없으면 새로 로드
    fun importChartToolSetting(chartToolKey: String) {
        // Unlike importAllChartToolSetting, this never replaces an entry that is already present.
        if (chartToolSettingMap[chartToolKey] == null) {
            val chartToolSetting =
                UserSettingManager.loadChartToolSetting(context, chartToolKey)
            chartToolSettingMap[chartToolKey] = chartToolSetting
        }
    }

    // 차트 툴 설정 전체 read
    fun importAllChartToolSetting() {
        // putAll overwrites any entry with the same key, including ones read from JSON or imported
        // one at a time.
        chartToolSettingMap.putAll(
            UserSettingManager.getAllChartToolSetting(
                context
            )
        )
    }

    /**
     * Rewrites the keys of the visibility, sub-chart and multi-key maps. chartToolSettingMap keeps
     * its keys unchanged.
     */
    fun convertFenvoZaKey(convertMap: Map<String, String>) {
        // Replacements run one after another in convertMap's iteration order, so each works on the
        // result of the previous one. For example, with "KR" to "US", the key "KR_1D" becomes
        // "US_1D".
        var resultChartVisibilityMap = chartVisibilityMap.mapKeys { (key, _) ->
            var result = key
            convertMap.forEach { (convertStartMarketTypeKey, convertTargetMarketTypeKey) ->
                result = result.replace(convertStartMarketTypeKey, convertTargetMarketTypeKey)
            }
            result
        }
        // If two old keys turn into the same new key, mapKeys keeps the value of the later entry
        // and the other one is dropped.
        chartVisibilityMap = HashMap(resultChartVisibilityMap)

        var resultSubFenvoZaMap = subFenvoZaMap.mapKeys { (key, _) ->
            var result = key
            convertMap.forEach { (convertStartMarketTypeKey, convertTargetMarketTypeKey) ->
                result = result.replace(convertStartMarketTypeKey, convertTargetMarketTypeKey)
            }
            result
        }
        subFenvoZaMap = HashMap(resultSubFenvoZaMap)

        var resultMultiKeySettingMap = multiKeySettingMap.mapKeys { (key, _) ->
            var result = key
            convertMap.forEach { (convertStartMarketTypeKey, convertTargetMarketTypeKey) ->
                result = result.replace(convertStartMarketTypeKey, convertTargetMarketTypeKey)
            }
            result
        }
        // A new HashMap is built because mapKeys returns a read-only Map type, while the field
        // must stay a HashMap.
        multiKeySettingMap = HashMap(resultMultiKeySettingMap)
    }

    /**
     * 전체 차트설정을 적용한다.
     */
    fun applyAllSetting() {
        /* 차트설정 적용 */
        chartVisibilityMap.forEach { (key, setting) ->
            UserSettingManager.saveChartVisibilitySetting(
                context,
                version,
                key,
                setting
            )
        }

        /* 보조차트 설정 적용 */
        subFenvoZaMap.forEach { (key, setting) ->
            UserSettingManager.saveSubFenvoZa(
                context,
                version,
                key,
                setting
            )
        }

        /* 차트 선분설정 적용 */
        // 차트 선분설정은 적용시에 기존 셋팅값을 지워야한다.
        UserSettingManager.removeAllChartToolSetting(context)
        // Only the entries in chartToolSettingMap are written after the removal call. With an
        // empty map, no tool setting is saved.
        chartToolSettingMap.forEach { (key, setting) ->
            UserSettingManager.saveChartToolSetting(context, version, key, setting)
        }

        /* 멀티키 설정 적용 */
        multiKeySettingMap.forEach { (key, setting) ->
            UserSettingManager.saveMultiKeySetting(context, key, setting)
        }
    }

    /**
     * Helpers that produce the JSON key used for settingKey and the method names looked up by
     * reflection.
     */
    companion object {
        /**
         * Used twice per decode: once, after an xor, to prepare the buffer, and again as the third
         * argument of every per-character call.
         */
        private const val DECODE_KEY = 3636731421352131230L
        /**
         * Read only when decodeName builds more than one byte. With first = 0 it is never indexed.
         */
        private val NAME_DATA = byteArrayOf()

        // 암호화된 문자열을 복원한다
        private fun decodeString(seed: Int, data: CharArray): String {
            // A fresh state object for each call. Its index and offset fields drive the loop and
            // are passed to the step method.
            val state = CharDecoder()
            // The first four chars of the prepared buffer serve as a repeating mask through
            // chars[index % 4] and are left out of the returned string.
            val chars = CharDecoder.prepare(DECODE_KEY xor 0xaffb532e2249ab5euL.toLong(), data, seed)
            // Starting at 4 leaves the four mask chars as they are.
            state.index = 4
            while (state.index < chars.size) {
                // offset is the position counted from the start of the returned text, so the first
                // output char gets offset 0.
                state.offset = state.index - 4
                // The position is saved before the step method runs because that call receives the
                // state and may change index before the result is stored.
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // The Method is looked up once under a fixed cache key and reused. Later calls
                    // skip the class load and the getMethod lookup.
                    var method: Any? = ReflectionCache.methodCache[886304751]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val decoderClass = ReflectionCache.loadClass(
                            1443 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            4 - KeyEvent.normalizeMetaState(0),
                            (46077 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>
                        // Looks up a static method taking three longs, which is why it is invoked
                        // with a null receiver.
                        method = decoderClass.getMethod(
                            decodeName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[886304751] = method
                    }
                    // Writes the transformed char back in place at the saved position.
                    chars[position] = (method as Method).invoke(null, mixed, offset, DECODE_KEY) as Char

                    // The second method is also cached after its first lookup. The loop has no
                    // increment of its own, so it moves forward only through the changes this call
                    // makes to state.index.
                    var stepMethod: Any? = ReflectionCache.methodCache[-789587392]
                    if (stepMethod == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val stepClass = ReflectionCache.loadClass(
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1080,
                            TextUtils.indexOf("", '0') + 11,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        stepMethod = stepClass.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-789587392] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in an InvocationTargetException.
                    // Throwing its cause lets callers see the original error.
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars; for example, a prepared buffer of 10 chars gives a 6-char
            // string.
            return String(chars, 4, chars.size - 4)
        }

        // 리플렉션으로 찾을 메서드 이름을 생성한다
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // With first = 0, the length is 1 - 0 * 4 = 1. The loop writes the single byte 66 -
            // second and returns before it reads source. For example, second = 1 writes 65.
            var index = 3 - third * 2
            val source = NAME_DATA
            var value = 66 - second
            val length = 1 - first * 4
            val out = ByteArray(length)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte's low 8 bits to one char, which is why the suppressions are needed.
                    return java.lang.String(out, 0).toString()
                }
                value += source[index]
            }
        }
    }
}
