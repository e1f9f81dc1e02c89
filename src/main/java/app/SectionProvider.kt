package app

/**
 * The section tables are handed out by an encoded lookup keyed by the numbers its callers pass;
 * the tree does not hold that table, so the lookup fails naming itself.
 */
object SectionProvider {
    fun provide(args: Array<Any?>, a: Int, b: Int, c: Int): Any =
        throw UnsupportedOperationException("SectionProvider.provide: the encoded section table is not in this build")
}
