package common

/**
 * The protobuf realtime sockets and their URLs. The URLs are among the app's hidden server hosts,
 * whose table is not in the tree (see [RealtimeUrls]), so each lookup fails naming itself.
 */
object RealtimeEndpoints {

    /** The protobuf socket kinds, by market and token grade. */
    sealed class ProtobufSocketFactory(val name: String) {

        /** The US market sockets: one for privileged (realtime) tokens, one for restricted. */
        sealed class Usa(name: String) : ProtobufSocketFactory(name) {
            object PrivilegedUS : Usa("PrivilegedUS")
            object RestrictedUS : Usa("RestrictedUS")
        }

        override fun toString(): String = name
    }

    @JvmStatic
    fun url(factory: ProtobufSocketFactory): String =
        throw IllegalStateException("RealtimeEndpoints.url($factory): the hidden host table is not in the tree")
}
