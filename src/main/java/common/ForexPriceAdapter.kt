package common

/** The forex tab's list adapter (date or time, rate, change, rate in US dollars), under the name the tab uses. */
typealias ForexPriceAdapter = o.ForexAdapter
