package app

/** The base of [SearchQueryBuilder] under the name it gives it: the SQL search helper. */
typealias QueryBuilderBase = o.SqlSearchHelper
