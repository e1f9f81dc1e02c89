package common

/**
 * The related stocks' short codes as the detail screens hand them on: the text List.toString
 * writes ("[005930, 000660]"), read back by [RelatedCodeParser].
 */
object ShortCodeListConverter {
    /** The codes of [text] in order. */
    @JvmStatic
    fun parse(text: String): List<String> = RelatedCodeParser.parse(text)

    /** The text of the assets' codes, in their order. */
    @JvmStatic
    fun join(assets: List<StockAsset>): String = assets.map { it.code }.toString()
}
