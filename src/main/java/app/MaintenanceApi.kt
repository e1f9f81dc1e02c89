/*
 * Retrofit endpoint that fetches the maintenance status JSON found under a caller-supplied path
 * segment.
 */
package app

import com.torlavia.stockplus.model.response.start.MaintenanceStatus
import retrofit2.http.GET
import retrofit2.http.Path

public interface MaintenanceApi {
    @GET("/{path}/app_status.json")
    public suspend fun getMaintenanceStatus(
        @Path("path") path: String,
    ): MaintenanceStatus
}
