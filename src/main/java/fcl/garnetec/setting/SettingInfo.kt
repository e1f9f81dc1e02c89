package fcl.garnetec.setting

import fcl.garnetec.extension.JSONParcelable
import org.json.JSONArray
import org.json.JSONObject

/**
 * One editable setting of a chart (a period, a line, a colour, a switch or a mode), as the
 * setting dialogs show it and the user setting store saves it. The [type] says which of the
 * fields the dialogs edit.
 */
class SettingInfo() : JSONParcelable {

    enum class Type {
        VALUE,
        VALUE_FLOAT,
        VALUE_LINE,
        VALUE_LINE_CHECK,
        VALUE_COLOR,
        VALUE_COLOR_CHECK,
        VALUE_FLOAT_COLOR_CHECK,
        LINE,
        LINE_CHECK,
        COLOR,
        COLOR_CHECK,
        CHECK,
        MODE,
        /** A searched item (a comparison chart's stock): its name in text, its code in tag. */
        SEARCH;

        /** Values of these types keep fraction digits; the others are whole numbers. */
        fun isFloatValue(): Boolean = this == VALUE_FLOAT || this == VALUE_FLOAT_COLOR_CHECK
    }

    @JvmField var title: String = ""
    @JvmField var type: Type = Type.VALUE
    @JvmField var value: Float = 0f
    @JvmField var color: Int = 0
    @JvmField var colorDark: Int = 0
    @JvmField var width: Float = 0f
    @JvmField var checked: Boolean = false
    @JvmField var modeList: Array<String>? = null
    @JvmField var modeIndex: Int = 0
    @JvmField var text: String? = null
    @JvmField var tag: String? = null

    constructor(title: String, type: Type, value: Float, color: Int, colorDark: Int, width: Float, checked: Boolean) : this() {
        this.title = title
        this.type = type
        this.value = value
        this.color = color
        this.colorDark = colorDark
        this.width = width
        this.checked = checked
    }

    constructor(title: String, type: Type, value: Float, color: Int, width: Float, checked: Boolean) :
        this(title, type, value, color, color, width, checked)

    constructor(title: String, modeList: Array<String>) : this(title, Type.MODE, 0f, 0, 0f, false) {
        this.modeList = modeList
    }

    constructor(other: SettingInfo) : this() {
        title = other.title
        type = other.type
        value = other.value
        color = other.color
        colorDark = other.colorDark
        width = other.width
        checked = other.checked
        modeList = other.modeList
        modeIndex = other.modeIndex
        text = other.text
        tag = other.tag
    }

    constructor(json: JSONObject) : this() {
        title = json.optString("title", "")
        type = runCatching { Type.valueOf(json.optString("type")) }.getOrDefault(Type.VALUE)
        value = json.optDouble("value", 0.0).toFloat()
        color = json.optInt("color", 0)
        colorDark = json.optInt("colorDark", color)
        width = json.optDouble("width", 0.0).toFloat()
        checked = json.optBoolean("checked", false)
        modeIndex = json.optInt("modeIndex", 0)
        json.optJSONArray("modeList")?.let { array -> modeList = Array(array.length()) { array.optString(it) } }
        if (json.has("text")) text = json.optString("text")
        if (json.has("tag")) tag = json.optString("tag")
    }

    override fun toJSON(): JSONObject {
        val json = JSONObject()
        json.put("title", title)
        json.put("type", type.name)
        json.put("value", value.toDouble())
        json.put("color", color)
        json.put("colorDark", colorDark)
        json.put("width", width.toDouble())
        json.put("checked", checked)
        json.put("modeIndex", modeIndex)
        modeList?.let { json.put("modeList", JSONArray(it.toList())) }
        text?.let { json.put("text", it) }
        tag?.let { json.put("tag", it) }
        return json
    }

    /** The colour for the current theme: [colorDark] in dark mode, [color] otherwise. */
    fun getColor(): Int = if (ChartGlobalSetting.darkMode) colorDark else color

    /** Sets the colour of both themes. */
    fun setColor(color: Int) {
        this.color = color
        this.colorDark = color
    }

    val valueInt: Int
        @JvmName("valueIntOf") get() = value.toInt()

    fun getValueInt(): Int = value.toInt()

    /**
     * A stored setting keeps the user's values, but takes its title, kind and mode names from the
     * current default, so a renamed or retyped setting shows as the library defines it now.
     */
    fun regulateWithDefaultSetting(defaultSetting: SettingInfo) {
        title = defaultSetting.title
        type = defaultSetting.type
        modeList = defaultSetting.modeList
        val modes = modeList
        if (modes != null && (modeIndex < 0 || modeIndex >= modes.size)) {
            modeIndex = defaultSetting.modeIndex
        }
    }

    override fun toString(): String = "SettingInfo(title=$title, type=$type, value=$value, color=$color, width=$width, checked=$checked)"

    companion object {
        private const val LINE_WIDTH = 2f

        private fun valueOrLine(title: String, value: Float, color: Int): SettingInfo =
            SettingInfo(title, if (value == 0f) Type.LINE else Type.VALUE_LINE, value, color, LINE_WIDTH, false)

        /** A period with its line colour, or a plain period when no colour is given. */
        @JvmStatic
        fun create(title: String, value: Float, color: Int): SettingInfo = valueOrLine(title, value, color)

        @JvmStatic
        fun create(title: String, value: Float): SettingInfo = createValue(title, value)

        @JvmStatic
        fun createValue(title: String, value: Float): SettingInfo = SettingInfo(title, Type.VALUE, value, 0, 0f, false)

        @JvmStatic
        fun of(title: String, value: Float): SettingInfo = createValue(title, value)

        @JvmStatic
        fun number(title: String, value: Float): SettingInfo = createValue(title, value)

        @JvmStatic
        fun ofValue(title: String, value: Float): SettingInfo = createValue(title, value)

        @JvmStatic
        @JvmOverloads
        fun valueSetting(title: String, value: Float, color: Int = 0): SettingInfo =
            if (color == 0) createValue(title, value) else valueOrLine(title, value, color)

        @JvmStatic
        fun createValueSetting(title: String, value: Float, color: Int): SettingInfo = valueOrLine(title, value, color)

        @JvmStatic
        fun createPeriod(title: String, value: Float, color: Int): SettingInfo = valueOrLine(title, value, color)

        @JvmStatic
        fun ofPeriod(title: String, value: Float, color: Int): SettingInfo = valueOrLine(title, value, color)

        @JvmStatic
        fun line(title: String, value: Float, color: Int): SettingInfo = valueOrLine(title, value, color)

        @JvmStatic
        fun createLine(title: String, value: Float, color: Int): SettingInfo = valueOrLine(title, value, color)

        @JvmStatic
        @JvmOverloads
        fun lineSetting(title: String, value: Float = 0f, color: Int = 0): SettingInfo = valueOrLine(title, value, color)

        /** A level (overbought, oversold, a guide value) drawn as a line in its colour. */
        @JvmStatic
        @JvmOverloads
        fun createLevel(title: String, value: Float, color: Int = 0): SettingInfo =
            SettingInfo(title, Type.VALUE_COLOR, value, color, 0f, false)

        @JvmStatic
        fun level(title: String, value: Float, color: Int): SettingInfo = createLevel(title, value, color)

        @JvmStatic
        fun ofLevel(title: String, value: Float, color: Int): SettingInfo = createLevel(title, value, color)

        @JvmStatic
        fun ofLine(title: String, value: Float, color: Int): SettingInfo = createLevel(title, value, color)

        @JvmStatic
        fun createGuide(title: String, value: Float, color: Int): SettingInfo = createLevel(title, value, color)

        @JvmStatic
        fun withColor(title: String, value: Float, color: Int): SettingInfo = createLevel(title, value, color)

        @JvmStatic
        fun createColor(title: String, color: Int): SettingInfo = SettingInfo(title, Type.COLOR, 0f, color, 0f, false)

        @JvmStatic
        fun createColorSetting(title: String, color: Int): SettingInfo = createColor(title, color)

        @JvmStatic
        fun color(title: String, color: Int): SettingInfo = createColor(title, color)

        @JvmStatic
        fun ofColor(title: String, color: Int): SettingInfo = createColor(title, color)

        @JvmStatic
        fun toggleColor(title: String, color: Int): SettingInfo = SettingInfo(title, Type.COLOR_CHECK, 0f, color, 0f, true)

        /** A switch that is shown by its title alone. */
        @JvmStatic
        fun titleOf(title: String): SettingInfo = SettingInfo(title, Type.CHECK, 0f, 0, 0f, true)

        @JvmStatic
        fun createMode(title: String, modeList: Array<String>): SettingInfo = SettingInfo(title, modeList)

        /**
         * Packed form of [create]: args hold the title, the value and the colour. The codes only
         * route the call, and this dispatcher has the one target.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, mask: Int, seed: Int): Any =
            create(args[0] as String, (args[1] as Number).toFloat(), (args[2] as Number).toInt())
    }

    /** Takes every value of [other] (used to put a setting back to its default). */
    fun set(other: SettingInfo) {
        title = other.title
        type = other.type
        value = other.value
        color = other.color
        colorDark = other.colorDark
        width = other.width
        checked = other.checked
        modeList = other.modeList
        modeIndex = other.modeIndex
        text = other.text
        tag = other.tag
    }
}
