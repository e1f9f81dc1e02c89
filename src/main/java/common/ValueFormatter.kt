package common

/** The price formatter of an asset or market, under the name the trade tabs use. */
typealias ValueFormatter = AssetPriceFormatter
