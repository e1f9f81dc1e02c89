/*
 * Holds an immutable code and integer type, with data-class value equality.
 */
package app

data class DetailHistorySimpleInsertEntity(val code: String, val type: Int)
