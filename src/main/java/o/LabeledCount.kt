package o

/**
 * Both fields are nullable and mutable, so instances can be filled in after creation.
 */
data class LabeledCount(
    var label: String? = null,
    var count: Int? = null
) : BaseModel() {
    // Debug representation with fixed field labels
    override fun toString(): String =
        "isConnectionAllowed(ProtoBufTypeBuilder=$label, findIgnoreUnknownProperties=$count)"
}
