package o

/**
 * Supplies the value of the X-SP-META request header.
 */
fun interface MetaProvider {
    fun meta(): String
}
