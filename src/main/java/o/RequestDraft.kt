package o

/**
 * One order request that the order screen hands to [RealtimeViewModel.handle]: its kind picks the
 * sender, routeKey picks the route of the routed kinds, details and identity carry what the
 * detailed and identified kinds need (those kinds send nothing without them).
 */
data class RequestDraft(
    val kind: RequestKind,
    val routeKey: String? = null,
    val details: Map<String, String>? = null,
    val identity: String? = null,
    val fields: Map<String, String> = emptyMap(),
)

enum class RequestKind {
    STANDARD,
    ROUTED,
    DIRECT,
    DETAILED,
    SECONDARY,
    ALTERNATE,
    IDENTIFIED,
}
