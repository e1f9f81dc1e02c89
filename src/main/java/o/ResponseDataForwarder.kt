package o

// Wraps a callback and passes each value on to it.
internal class ResponseDataForwarder(
    private val block: (ResponseData) -> Unit
) : (ResponseData) -> Unit {

    override operator fun invoke(sampleBoolean: ResponseData) {
        forward(sampleBoolean)
    }

    fun forward(sampleBoolean: ResponseData) {
        block.invoke(sampleBoolean)
    }
}
