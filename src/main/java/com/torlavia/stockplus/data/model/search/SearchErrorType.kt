/*
 * Classifies search failures as server, timeout, network or an unknown catch-all.
 */
package com.torlavia.stockplus.data.model.search

enum class SearchErrorType{
    Server,
    Timeout,
    Network,
    Unknown
}
