package o

/** App-wide services: the verifier of confirmed requests. */
class AppGraph private constructor() {

    val verifier = Verifier()

    /** Accepts only the values registered with it; nothing passes before that. */
    class Verifier {
        private val accepted = java.util.concurrent.CopyOnWriteArraySet<String>()

        fun register(value: String) {
            accepted.add(value)
        }

        fun verify(value: String): Boolean = value in accepted
    }

    companion object {
        private val instance = AppGraph()

        @JvmStatic
        fun get(): AppGraph = instance
    }
}
