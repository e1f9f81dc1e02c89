package o

/** A name paired with a timestamp, which defaults to 0. */
data class NamedTimestamp(
    @JvmField val name: String,
    @JvmField val timestamp: Long = 0L,
) {
    override fun toString(): String =
        "moveToSuperclass(BuiltInFictitiousFunctionClassFactory=$name, isCompatVectorFromResourcesEnabled=$timestamp)"
}
