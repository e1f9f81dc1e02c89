/*
 * Wraps a failure cause together with the name of the data type that could not be handled.
 */
package com.torlavia.stockplus.core.network.realtime

class RealtimeDataParserException constructor(
    val invalidDataType: String,
    cause: Throwable
) : Exception(cause) {

    /**
     * Since the constructor passes only a cause, the inherited message is the cause's text; the
     * invalid type follows on a second line.
     */
    override val message: String?
        get() = "message : ${super.message} \ninvalid data type : $invalidDataType"
}
