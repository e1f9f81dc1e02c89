/*
 * Lists the USA web view child tabs, each carrying a two-digit string index.
 */
package com.torlavia.stockplus.ui.detail.info

enum class DetailInfoWebUsaChildTab(val index: String) {

    Summary("01"),`Finance`("02"),`Consensus`("03"),`Dividend`("04"),
    `Sales`("05"),`StockHolder`("06"),`RivalCompany`("07"),
    `Disclosures`("08"),`News`("09"),`RelateETF`("10")
}
