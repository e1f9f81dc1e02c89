/*
 * Distinguishes the two kinds of analytics call: event and identify.
 */
package o

enum class AnalyticsCallType {
    EVENT,
    IDENTIFY,
}
