/*
 * Holds a list id and its ordered ids, serialized under the keys list_id and orders.
 */
package app

import o.JsonKey

data class ListOrderRequest(@field:JsonKey("list_id") val listId: Long, @field:JsonKey("orders") val orders: List<Long>) {
    override fun toString(): String {
        return "setAllowOptimization(isCompatVectorFromResourcesEnabled=" + listId + ", BuiltInFictitiousFunctionClassFactory=" + orders + ")"
    }
}
