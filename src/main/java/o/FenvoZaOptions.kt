package o

import app.garnetec.library.MaxMinLabelType
import fcl.garnetec.CrosshairValueFormatType

/**
 * The choices of the general chart settings' option dialogs: the high/low label contents (all
 * but the bare price), the crosshair value formats and the one-finger zoom switch (index 1 is on).
 */
object FenvoZaOptions {
    fun maxMinLabelTypes(): List<MaxMinLabelType> = MaxMinLabelType.entries.filter { it != MaxMinLabelType.PRICE }

    fun crosshairValueFormatTypes(): List<CrosshairValueFormatType> = CrosshairValueFormatType.entries

    fun singleTouchZoomOptions(): List<String> = listOf("사용 안 함", "사용")
}

/** The label's parts in the order they are drawn, e.g. "가격 / 날짜". */
val MaxMinLabelType.descriptionText: String
    get() = name.split('_').joinToString(" / ") { part ->
        when (part) {
            "PRICE" -> "가격"
            "DATE" -> "날짜"
            "CHCL" -> "현재가 대비"
            "HCLC" -> "최고/최저가 대비"
            else -> part
        }
    }

/** What the crosshair label shows: the price, its gap or its rate to the close. */
val CrosshairValueFormatType.descriptionText: String
    get() = when (this) {
        CrosshairValueFormatType.DEFAULT -> "가격"
        CrosshairValueFormatType.GAP -> "가격 차이"
        CrosshairValueFormatType.RATE -> "등락률"
    }
