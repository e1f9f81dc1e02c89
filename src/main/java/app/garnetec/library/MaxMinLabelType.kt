package app.garnetec.library

/**
 * What the labels at the highest and lowest price of the chart show, parts in the order of the
 * name (the chart layout setting holds one; the setting screen lists all but PRICE).
 */
enum class MaxMinLabelType {
    PRICE,
    PRICE_DATE,
    PRICE_DATE_CHCL,
    CHCL_DATE_PRICE,
    PRICE_HCLC,
    PRICE_DATE_HCLC,
    HCLC_DATE_PRICE,
}
