package o

import java.util.function.BiConsumer

/** Adapts a Java BiConsumer<String, String> (non-null Kotlin types) to a Kotlin function. */
class ConsumerAdapter(private val consumer: BiConsumer<String, String>) : (String, String) -> Unit {

    override fun invoke(p1: String, p2: String) {
        forward(p1, p2)
    }

    fun forward(p1: String, p2: String) {
        consumer.accept(p1, p2)
    }
}
