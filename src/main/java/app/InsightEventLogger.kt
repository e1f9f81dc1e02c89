package app

/**
 * The insight cards' click logger: an event with its page and the card's parameters, handed to
 * the app's event logger as named string values (null values are left out).
 */
class InsightEventLogger(private val logger: common.EventLogger) {

    data class Params(
        val card_type: String? = null,
        val category_option_1: String? = null,
        val category_option_2: String? = null,
        val insight_text: String? = null,
        val article_id: String? = null,
        val stock_code: String? = null,
    ) {
        fun toMap(): Map<String, String> = listOf(
            "card_type" to card_type,
            "category_option_1" to category_option_1,
            "category_option_2" to category_option_2,
            "insight_text" to insight_text,
            "article_id" to article_id,
            "stock_code" to stock_code,
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    }

    fun logEvent(event_name: String, page_category: String, insight_setting_key: Params) {
        logger.logEvent(event_name, mapOf("page_category" to page_category) + insight_setting_key.toMap())
    }
}
