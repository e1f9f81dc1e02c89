/*
 * Event-logging contract: a symbol alone, with a payload, or with params.
 */
package o

interface StockEventSink : EventTracker {

    fun log(eventSymbol: String)

    fun log(eventSymbol: String, pnPayloads: Any)

    fun logWithParams(eventSymbol: String, eventParams: Map<String, Any>)
}
