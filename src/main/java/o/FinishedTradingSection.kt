package o

/**
 * The trading record's finished holdings, paged in as the list scrolls; [summaryValue] is how many
 * finished holdings the user has in all, so the tab knows when the last page has come.
 */
class FinishedTradingSection(idProvider: IdProvider) : TradingSection(idProvider) {
    var summaryValue: Int = 0
}
