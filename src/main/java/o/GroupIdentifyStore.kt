/*
 * Holds a mutable event type, starting as "$groupidentify", that two overrides return and replace.
 * The boolean override needs both inherited fields to be non-null.
 */
package o

class GroupIdentifyStore : ISO8601Utils() {

    private var eventType: String = "\$groupidentify"

    override fun BuiltInFictitiousFunctionClassFactory(): String {
        return eventType
    }

    override fun ProtoBufTypeBuilder(value: String) {
        eventType = value
    }

    override fun findIgnoreUnknownProperties(): Boolean {
        return isCompatVectorFromResourcesEnabled != null && findIgnoreUnknownProperties != null
    }
}
