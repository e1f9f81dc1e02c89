/*
 * Pairs a string value with a numeric id that defaults to zero.
 */
package o

class TaggedValue(val value: String, val id: Long = 0)
