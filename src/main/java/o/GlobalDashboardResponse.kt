/*
 * Holds the list read from a response's "collections" field.
 */
package o

import com.torlavia.stockplus.network.entities.v14.collections.GlobalCollectionEntity

data class GlobalDashboardResponse(
    @field:FieldName(name = "collections")
    val collections: List<GlobalCollectionEntity>,
)
