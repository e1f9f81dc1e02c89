/*
 * Declares Retrofit suspend calls that fetch per-code JSON files from the dart directory. Each
 * call puts the URL-encoded code into the file name and parses the reply into its response type.
 * The leading slash makes the path resolve from the host root.
 */
package realtime

import com.torlavia.stockplus.network.entities.datavalue.AffImageResponse
import com.torlavia.stockplus.network.entities.datavalue.AffRelationShipResponse
import com.torlavia.stockplus.network.entities.datavalue.EarningDataResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DataValueApi {
    @GET("/dart/{code}_aff_image.json")
    suspend fun getAffImage(@Path("code") code: String): AffImageResponse

    @GET("/dart/{code}_aff_relationship.json")
    suspend fun getAffRelationShip(@Path("code") code: String): AffRelationShipResponse

    @GET("/dart/{code}_earning.json")
    suspend fun getEarning(@Path("code") code: String): EarningDataResponse
}
