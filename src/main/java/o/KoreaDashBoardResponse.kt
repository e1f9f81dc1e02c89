/*
 * Wraps the parsed collections list, read from the JSON field named collections.
 */
package o

import com.torlavia.stockplus.network.entities.v14.collections.KoreaDashBoardCollectionEntity

data class KoreaDashBoardResponse(
    @JsonField(name = "collections")
    var collections: List<KoreaDashBoardCollectionEntity>
)
