/*
 * Declares an empty sealed base type, so when-expressions over its subclasses can be exhaustive.
 */
package app

sealed class SealedModel
