/*
 * Declares a handler tied to one Stage; submit simply forwards to process, and identity returns
 * its payload unchanged.
 */
package app

interface ProcessingHandler {
    val stage: Stage

    fun process(component: HandlerComponent)

    fun submit(component: HandlerComponent) {
        process(component)
    }

    fun identity(utils: HandlerPayload): HandlerPayload {
        return utils
    }

    enum class Stage {
        Before, Enrichment, Destination, Utility, Observe
    }

}
