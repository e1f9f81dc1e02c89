package app

/** One asset of the crix trends list (CrixApi.getCrixTrends): the trade snapshot [o.CrixTrends]. */
typealias CrixTrendItem = o.CrixTrends
