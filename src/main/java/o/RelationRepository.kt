package o

import com.torlavia.stockplus.network.entities.datavalue.AffRelationShipResponse
import javax.inject.Inject
import realtime.DataValueApi

/** A company's affiliate relations: the companies it invests in and those that invest in it (the disclosure data files). */
class RelationRepository @Inject constructor(
    private val dataValueApi: DataValueApi,
) {
    suspend fun getAffRelationShip(code: String): AffRelationShipResponse = dataValueApi.getAffRelationShip(code)
}
