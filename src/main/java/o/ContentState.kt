/*
 * Immutable value holding a title, loading and refreshing flags, a message, a description and an
 * enabled flag. The primary constructor is private, so instances come only from the factory or the
 * no-argument constructor.
 */
package o

data class ContentState private constructor(
    val title: String,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val message: String,
    val description: String,
    val isEnabled: Boolean
) {
    companion object {
        @JvmStatic
        fun create(
            title: String,
            isLoading: Boolean,
            isRefreshing: Boolean,
            message: String,
            description: String,
            isEnabled: Boolean
        ) = ContentState(
            title = title,
            isLoading = isLoading,
            isRefreshing = isRefreshing,
            message = message,
            description = description,
            isEnabled = isEnabled
        )
    }

    /**
     * Sets both strings to empty and every flag to false.
     */
    constructor() : this("", false, false, "", "", false)

    /**
     * The labels in this text do not match the property names, so read the values by position:
     * title, loading, refreshing, message, description, enabled.
     */
    override fun toString(): String =
        "instantiateBackStack(findIgnoreUnknownProperties=" + title +
            ", BuiltInFictitiousFunctionClassFactory=" + isLoading +
            ", ProtoBufTypeBuilder=" + isRefreshing +
            ", UserApiClientshippingAddresses2=" + message +
            ", isValidPerfMetric=" + description +
            ", isCompatVectorFromResourcesEnabled=" + isEnabled + ")"
}
