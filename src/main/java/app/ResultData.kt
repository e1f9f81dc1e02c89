package app

/** The app package's callers name o.ResultData without an import. */
typealias ResultData = o.ResultData
