/*
 * Response body that carries a list of interval collection entities under the serialized key
 * "collections".
 */
package o

import com.torlavia.stockplus.network.entities.v14.collections.KoreaDashBoardIntervalCollectionEntity

data class KoreaIntervalDashboardResponse(

    @SerializedField(name = "collections")
    @JvmField var collections: List<KoreaDashBoardIntervalCollectionEntity>,
)
