/*
 * Defines two region values, US and EU, with no extra data.
 */
package o

enum class Region { US, EU }
