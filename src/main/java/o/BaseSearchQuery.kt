package o

/**
 * The search query builders' base ([SearchQuery], [FutureSearchQueryBuilder], [SearchQueryBuilder]) under the names they
 * give it: the SQL search helper, whose where and order clauses they build their queries from.
 */
typealias BaseSearchQuery = SqlSearchHelper

typealias BaseSearchQueryBuilder = SqlSearchHelper

typealias BaseQueryBuilder = SqlSearchHelper
