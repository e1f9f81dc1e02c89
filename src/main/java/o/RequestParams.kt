/*
 * Bundles a request's optional name and url with a parameter map, printed through a custom
 * toString.
 */
package o

data class RequestParams(
    val name: String? = null,
    val url: String? = null,
    val params: Map<String, Any> = mapOf()
) {
    override fun toString(): String =
        "cancelLater(ProtoBufTypeBuilder=$name, findIgnoreUnknownProperties=$url, BuiltInFictitiousFunctionClassFactory=$params)"
}
