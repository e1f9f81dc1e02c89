package o

/**
 * The user-property changes of one identify call, applied in the order they are added: set a
 * value, remove a property, count an action (the property named after it goes up by one), or
 * clear every property.
 */
class UserProps {

    sealed class Operation {
        data class Set(val key: String, val value: Any) : Operation()
        data class Remove(val key: String) : Operation()
        data class Add(val key: String, val amount: Long) : Operation()
        object ClearAll : Operation()
    }

    private val changes = ArrayList<Operation>()

    val operations: List<Operation> get() = changes

    fun put(key: String, value: Any): UserProps = apply { changes.add(Operation.Set(key, value)) }

    fun remove(key: String): UserProps = apply { changes.add(Operation.Remove(key)) }

    /** Counts one more [action] for the user. */
    fun addAction(action: String): UserProps = apply { changes.add(Operation.Add(action, 1)) }

    fun clear(): UserProps = apply { changes.add(Operation.ClearAll) }

    /** Applies the changes to [properties]. */
    fun applyTo(properties: MutableMap<String, Any>) {
        changes.forEach { operation ->
            when (operation) {
                is Operation.Set -> properties[operation.key] = operation.value
                is Operation.Remove -> properties.remove(operation.key)
                is Operation.Add -> properties[operation.key] = ((properties[operation.key] as? Number)?.toLong() ?: 0L) + operation.amount
                Operation.ClearAll -> properties.clear()
            }
        }
    }
}
