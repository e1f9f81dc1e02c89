package o

import app.StockMaster

/**
 * A stock found by the search (the autocomplete and result lists): its master, with the code
 * and the name the lists show.
 */
data class StockSearchResult(val master: StockMaster) {
    /** The stock's asset code (the key the search answers and details are matched by). */
    val assetCode: String
        get() = master.code

    /** The exchange country code of the stock, when the master has one. */
    val exchangeCountry: String?
        get() = master.exchangeCountry

    fun code(): String = master.code

    /** The Korean name, else the English name, else the code. */
    fun name(): String = master.koreanName?.takeIf { it.isNotBlank() }
        ?: master.englishName?.takeIf { it.isNotBlank() }
        ?: master.code
}
