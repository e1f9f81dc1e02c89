/*
 * Holds a token with its attribute and tag maps, with value equality over all three fields.
 */
package realtime

/**
 * 토큰과 그에 딸린 속성, 태그를 담는 클래스
 */
class TokenRegistration {
    @JvmField
    var token: String? = null

    @JvmField
    var tags: Map<String, Map<String, Any>>? = null

    @JvmField
    var attributes: Map<String, Any>? = null

    override fun toString(): String =
        "FCMManagerRetryWorker(ProtoBufTypeBuilder=" + token +
            ", isValidPerfMetric=" + attributes +
            ", BuiltInFictitiousFunctionClassFactory=" + tags + ")"

    override fun hashCode(): Int {
        // token must be set before an instance is hashed, for example by adding it to a HashSet.
        // Otherwise !! throws, even though equals accepts null tokens.
        val hashCode = token!!.hashCode()
        // The result is (hash(token)·31 + hash(attributes))·31 + hash(tags), where a null map
        // counts as 0.
        return (hashCode * 31 + (attributes?.hashCode() ?: 0)) * 31 + (tags?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenRegistration) return false
        if (token != other.token) return false
        // Map equality compares entries by content, not identity.
        if (attributes != other.attributes) return false
        if (tags != other.tags) return false
        return true
    }
}
