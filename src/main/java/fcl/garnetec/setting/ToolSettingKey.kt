package fcl.garnetec.setting

import fcl.garnetec.ChartWord

/** The drawing tools: [key] names a tool in the stored tool settings, [title] is shown. */
enum class ToolSettingKey(val key: String, val title: String) {
    HLINE("HLINE", ChartWord.TITLE_TOOL_HORIZONTAL_LINE.get()),
    LINE("LINE", "추세선"),
    TREND_LINE("TREND_LINE", "연장 추세선"),
    DIVIDE_3("DIVIDE_3", "3등분선"),
    DIVIDE_4("DIVIDE_4", "4등분선"),
    FIBONACCI_RETRACEMENT("FIBONACCI_RETRACEMENT", "피보나치 되돌림"),
    FIBONACCI_TIMEZONE("FIBONACCI_TIMEZONE", "피보나치 시간대"),
    TRIANGLE("TRIANGLE", "삼각형"),
    OVAL("OVAL", "원"),
    RECTANGLE("RECTANGLE", "사각형"),
    TEXT("TEXT", "텍스트"),
    RATE("RATE", ChartWord.TITLE_TOOL_RATE.get());

    companion object {
        /** The tool of a stored key, or null for an unknown key. */
        @JvmStatic
        fun fromValue(key: String?): ToolSettingKey? = entries.firstOrNull { it.key == key }
    }
}
