/*
 * Two-valued signal separating an ordinary event from a flush request.
 */
package o

enum class EventSignal { EVENT, FLUSH }
