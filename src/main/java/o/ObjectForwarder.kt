package o

// Wraps a callback and passes each value on to it.
internal class ObjectForwarder(
    private val block: (Any) -> Unit
) : (Any) -> Unit {

    override operator fun invoke(sampleBoolean: Any) {
        forward(sampleBoolean)
    }

    fun forward(sampleBoolean: Any) {
        block.invoke(sampleBoolean)
    }
}
