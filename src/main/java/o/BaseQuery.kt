package o

/**
 * Base of the query models (asset search, lead investor); it declares no members.
 */
abstract class BaseQuery
